/*
 * Registers a Dagger subcomponent for FavFragment and binds its builder into the class-keyed map
 * of AndroidInjector factories. A dispatching fragment injector can then find FavFragment by its
 * class and inject it.
 */
package com.ralrebex.hyper.feature.fav;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FavModule_FavFragment.FavFragmentSubcomponent.class)
public abstract class FavModule_FavFragment {
  private FavModule_FavFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FavFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FavFragmentSubcomponent extends AndroidInjector<FavFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavFragment> {}
  }
}
