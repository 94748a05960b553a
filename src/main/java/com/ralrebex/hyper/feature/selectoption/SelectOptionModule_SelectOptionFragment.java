/*
 * Registers the builder of a subcomponent that injects SelectOptionBottomSheetDiaFragment into
 * Dagger's class-keyed map of injector factories. An Android dispatching injector can then look up
 * the fragment's class and build an injector for that instance.
 */
package com.ralrebex.hyper.feature.selectoption;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SelectOptionModule_SelectOptionFragment.SelectOptionBottomSheetDiaFragmentSubcomponent.class)
public abstract class SelectOptionModule_SelectOptionFragment {
  private SelectOptionModule_SelectOptionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectOptionBottomSheetDiaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectOptionBottomSheetDiaFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SelectOptionBottomSheetDiaFragmentSubcomponent extends AndroidInjector<SelectOptionBottomSheetDiaFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectOptionBottomSheetDiaFragment> {}
  }
}
