package com.ralrebex.hyper.feature.profileedit.profile;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, not because of any information we can provide directly from it, but
 * because we can use it to tell Dagger about its subcomponent. This saves us the boilerplate of
 * needing to manually create a multibinding module for the subcomponent and add it to the component
 * that installs ProfileSettingFragmentSubcomponent
 */
@dagger.Module(subcomponents = ProfileSettingModule_ProfileSettingFragment.ProfileSettingFragmentSubcomponent.class)
public abstract class ProfileSettingModule_ProfileSettingFragment {
  private ProfileSettingModule_ProfileSettingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileSettingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ProfileSettingFragmentSubcomponent extends AndroidInjector<ProfileSettingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileSettingFragment> {}
  }
}
