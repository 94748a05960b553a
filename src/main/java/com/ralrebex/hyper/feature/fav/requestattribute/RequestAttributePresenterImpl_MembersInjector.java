/*
 * Performs member injection on a RequestAttributePresenterImpl that already exists. It delegates
 * to the base presenter's injector, which sets the ErrorException field from the stored provider.
 */
package com.ralrebex.hyper.feature.fav.requestattribute;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestAttributePresenterImpl_MembersInjector implements MembersInjector<RequestAttributePresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public RequestAttributePresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<RequestAttributePresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new RequestAttributePresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(RequestAttributePresenterImpl instance) {
    // The provider is read on every call, so whether presenters share one ErrorException depends
    // on how that provider is scoped.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
