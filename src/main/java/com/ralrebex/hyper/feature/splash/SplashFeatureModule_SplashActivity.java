/*
 * Adds the builder of a SplashActivity subcomponent to Dagger's class-keyed map of Android
 * injector factories. A dispatching injector can then build the injector that
 * SplashActivity_MembersInjector's work runs under.
 */
package com.ralrebex.hyper.feature.splash;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SplashFeatureModule_SplashActivity.SplashActivitySubcomponent.class)
public abstract class SplashFeatureModule_SplashActivity {
  private SplashFeatureModule_SplashActivity() {}

  /**
   * The binding is stored under SplashActivity.class, and a duplicate key anywhere in the same map
   * is a graph error.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
