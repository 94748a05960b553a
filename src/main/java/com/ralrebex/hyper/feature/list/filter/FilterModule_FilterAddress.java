/*
 * Registers a factory for a subcomponent that injects FilterBottomSheetDialogFragment, keyed by
 * that fragment class in a Dagger-Android injector map. When the fragment asks for injection, the
 * dispatching injector finds this builder by class and the subcomponent fills the fragment's
 * fields.
 */
package com.ralrebex.hyper.feature.list.filter;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FilterModule_FilterAddress.FilterBottomSheetDialogFragmentSubcomponent.class)
public abstract class FilterModule_FilterAddress {
  private FilterModule_FilterAddress() {}

  @Binds
  @IntoMap
  @ClassKey(FilterBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilterBottomSheetDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FilterBottomSheetDialogFragmentSubcomponent
      extends AndroidInjector<FilterBottomSheetDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder
        extends AndroidInjector.Builder<FilterBottomSheetDialogFragment> {}
  }
}
