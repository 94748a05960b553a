/*
 * Fills in the presenter field of an AddressSettingFragment. injectMembers takes a presenter from
 * the held provider and hands it to the static injectPresenter, which writes the field directly,
 * so a caller that already has a presenter can skip the provider.
 */
package com.ralrebex.hyper.feature.profileedit.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSettingFragment_MembersInjector implements MembersInjector<AddressSettingFragment> {
  private final Provider<AddressSettingContract.AddressSettingPresenter> presenterProvider;

  public AddressSettingFragment_MembersInjector(
      Provider<AddressSettingContract.AddressSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressSettingFragment> create(
      Provider<AddressSettingContract.AddressSettingPresenter> presenterProvider) {
    return new AddressSettingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressSettingFragment instance) {
    // The provider is asked afresh on each injection, so whether two fragments share one presenter
    // depends only on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());

  }

  public static void injectPresenter(
      AddressSettingFragment instance,
      AddressSettingContract.AddressSettingPresenter presenter) {
    // A plain field write from this package, so presenter must stay non-private for this line to
    // compile.
    instance.presenter = presenter;
  }
}
