/*
 * Injects a FavFragment by assigning its presenter field from a provider, fetched anew on each
 * injectMembers call. The static injectPresenter assigns the field directly, so it needs no
 * provider or injector object.
 */
package com.ralrebex.hyper.feature.fav;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavFragment_MembersInjector implements MembersInjector<FavFragment> {
  private final Provider<FavContract.FavPresenter> presenterProvider;

  public FavFragment_MembersInjector(Provider<FavContract.FavPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavFragment> create(
      Provider<FavContract.FavPresenter> presenterProvider) {
    return new FavFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FavFragment instance, FavContract.FavPresenter presenter) {
    instance.presenter = presenter;
  }
}
