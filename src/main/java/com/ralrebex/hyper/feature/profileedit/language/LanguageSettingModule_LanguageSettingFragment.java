package com.ralrebex.hyper.feature.profileedit.language;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, not because of any information we can provide directly from it, but
 * because we can use it to tell Dagger about its subcomponent. This saves us the boilerplate of
 * needing to manually create a multibinding module for the subcomponent and add it to the component
 * that installs LanguageSettingFragmentSubcomponent
 */
@dagger.Module(subcomponents = LanguageSettingModule_LanguageSettingFragment.LanguageSettingFragmentSubcomponent.class)
public abstract class LanguageSettingModule_LanguageSettingFragment {
  private LanguageSettingModule_LanguageSettingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LanguageSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LanguageSettingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface LanguageSettingFragmentSubcomponent extends AndroidInjector<LanguageSettingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LanguageSettingFragment> {}
  }
}
