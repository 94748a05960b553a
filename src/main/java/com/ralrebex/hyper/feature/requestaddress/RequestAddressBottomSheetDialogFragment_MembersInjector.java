/*
 * Gives a RequestAddressBottomSheetDialogFragment its presenter. injectMembers asks the provider
 * for one RequestAddressPresenter and assigns it to the fragment's presenter field.
 */
package com.ralrebex.hyper.feature.requestaddress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestAddressBottomSheetDialogFragment_MembersInjector
    implements MembersInjector<RequestAddressBottomSheetDialogFragment> {
  private final Provider<RequestAddressContract.RequestAddressPresenter> presenterProvider;

  /**
   * Only stores the provider. No presenter is requested until injectMembers runs, and each run
   * calls get() again.
   */
  public RequestAddressBottomSheetDialogFragment_MembersInjector(
      Provider<RequestAddressContract.RequestAddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RequestAddressBottomSheetDialogFragment> create(
      Provider<RequestAddressContract.RequestAddressPresenter> presenterProvider) {
    return new RequestAddressBottomSheetDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RequestAddressBottomSheetDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly and can be used without a provider. Any presenter already in the
   * field is overwritten.
   */
  public static void injectPresenter(RequestAddressBottomSheetDialogFragment instance,
      RequestAddressContract.RequestAddressPresenter presenter) {
    instance.presenter = presenter;
  }
}
