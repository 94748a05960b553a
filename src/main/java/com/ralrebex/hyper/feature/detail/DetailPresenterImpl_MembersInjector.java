/*
 * Injects the ErrorException field into an existing DetailPresenterImpl by reusing
 * BasePresenter_MembersInjector, because the field lives on the base presenter. Constructor
 * dependencies are not handled here.
 */
package com.ralrebex.hyper.feature.detail;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailPresenterImpl_MembersInjector implements MembersInjector<DetailPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public DetailPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<DetailPresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new DetailPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(DetailPresenterImpl instance) {
    // A provider lookup on each call; any sharing of the exception object is decided by the
    // provider.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
