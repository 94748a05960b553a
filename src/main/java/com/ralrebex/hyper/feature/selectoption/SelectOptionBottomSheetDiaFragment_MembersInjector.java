/*
 * Fills the presenter field of an already constructed SelectOptionBottomSheetDiaFragment.
 * injectMembers takes one presenter from the provider and passes it to the static injectPresenter,
 * which other code can also call with a presenter it already holds.
 */
package com.ralrebex.hyper.feature.selectoption;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectOptionBottomSheetDiaFragment_MembersInjector implements MembersInjector<SelectOptionBottomSheetDiaFragment> {
  private final Provider<SelectOptionContract.SelectOptionPresenter> presenterProvider;

  public SelectOptionBottomSheetDiaFragment_MembersInjector(
      Provider<SelectOptionContract.SelectOptionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectOptionBottomSheetDiaFragment> create(
      Provider<SelectOptionContract.SelectOptionPresenter> presenterProvider) {
    return new SelectOptionBottomSheetDiaFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectOptionBottomSheetDiaFragment instance) {
    // Each injection calls get() again, so whether fragments share one presenter depends on how
    // the provider's binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectOptionBottomSheetDiaFragment instance,
      SelectOptionContract.SelectOptionPresenter presenter) {
    // Direct field assignment requires presenter to be non-private and reachable from this
    // package.
    instance.presenter = presenter;
  }
}
