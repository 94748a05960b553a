/*
 * Sets the presenter field of a HomeFragment from the stored provider. This provider is typed to
 * the concrete HomePresenterImpl, not to a contract interface.
 */
package com.ralrebex.hyper.feature.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenterImpl> presenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenterImpl> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is a direct field write. It replaces any presenter already assigned, and the field must
   * be visible to this package.
   */
  public static void injectPresenter(HomeFragment instance, HomePresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
