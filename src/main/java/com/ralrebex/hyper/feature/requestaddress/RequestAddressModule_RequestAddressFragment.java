/*
 * Registers the bottom sheet fragment with Dagger's Android injection. The nested subcomponent's
 * Builder is bound under the key RequestAddressBottomSheetDialogFragment.class in the map of
 * AndroidInjector factories. A dispatching injector that finds this key builds the subcomponent
 * and uses it to inject the fragment.
 */
package com.ralrebex.hyper.feature.requestaddress;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module( subcomponents = {
    RequestAddressModule_RequestAddressFragment.RequestAddressBottomSheetDialogFragmentSubcomponent.class
})
public abstract class RequestAddressModule_RequestAddressFragment {
  // The private constructor keeps this abstract module from being instantiated or subclassed from
  // outside. Dagger reads only its annotations and abstract bindings.
  private RequestAddressModule_RequestAddressFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RequestAddressBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RequestAddressBottomSheetDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RequestAddressBottomSheetDialogFragmentSubcomponent extends AndroidInjector<RequestAddressBottomSheetDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RequestAddressBottomSheetDialogFragment> {}
  }
}
