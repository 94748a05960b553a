/*
 * Registers a Dagger subcomponent for MainActivity. Its Builder is bound as an
 * AndroidInjector.Factory into the map keyed by MainActivity.class, where a
 * DispatchingAndroidInjector looks up the factory to inject that activity.
 */
package com.ralrebex.hyper.feature;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_MainActivity.MainActivitySubcomponent.class)
public abstract class MainModule_MainActivity {
  private MainModule_MainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
