package com.ralrebex.hyper.feature.profileedit.address;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, not because of any information we can provide directly from it, but
 * because we can use it to tell Dagger about its subcomponent. This saves us the boilerplate of
 * needing to manually create a multibinding module for the subcomponent and add it to the component
 * that installs AddressSettingFragmentSubcomponent
 */
@dagger.Module(subcomponents = AddressSettingModule_AddressSettingFragment.AddressSettingFragmentSubcomponent.class)
public abstract class AddressSettingModule_AddressSettingFragment {
  private AddressSettingModule_AddressSettingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddressSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressSettingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AddressSettingFragmentSubcomponent extends AndroidInjector<AddressSettingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddressSettingFragment> {}
  }
}
