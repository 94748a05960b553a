/*
 * Performs member injection on an existing HomePresenterImpl. It delegates to the base presenter's
 * injector, which sets the inherited ErrorException field from the stored provider.
 */
package com.ralrebex.hyper.feature.home;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenterImpl_MembersInjector implements MembersInjector<HomePresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public HomePresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<HomePresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new HomePresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(HomePresenterImpl instance) {
    // The provider is read on each call, so how many ErrorException instances presenters share
    // depends on that provider's scope.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
