/*
 * Injects into an existing SelectOptionPresenterImpl only the ErrorException field declared by its
 * base presenter. No presenter-specific fields are injected, so injectMembers hands the whole job
 * to BasePresenter_MembersInjector.
 */
package com.ralrebex.hyper.feature.selectoption;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectOptionPresenterImpl_MembersInjector implements MembersInjector<SelectOptionPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public SelectOptionPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<SelectOptionPresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new SelectOptionPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(SelectOptionPresenterImpl instance) {
    // The provider is queried on every call, so injecting the same instance twice can replace the
    // field with a different object unless the binding is scoped.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
