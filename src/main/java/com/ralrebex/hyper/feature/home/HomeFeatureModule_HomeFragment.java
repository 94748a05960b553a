/*
 * Registers a Dagger subcomponent that injects HomeFragment instances and binds its builder into
 * the Android injector factory map, keyed by the HomeFragment class.
 */
package com.ralrebex.hyper.feature.home;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFeatureModule_HomeFragment.HomeFragmentSubcomponent.class)
public abstract class HomeFeatureModule_HomeFragment {
  private HomeFeatureModule_HomeFragment() {}

  /**
   * The class key must be unique within the map; Dagger rejects a second binding for HomeFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
