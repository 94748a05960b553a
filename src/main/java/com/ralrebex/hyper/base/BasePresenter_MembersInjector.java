/*
 * Gives a BasePresenter its ErrorException. injectMembers fetches a value from the stored provider
 * each time it is called and assigns it to the presenter's exception field through the static
 * setter, which can also be called on its own.
 */
package com.ralrebex.hyper.base;

import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector implements MembersInjector<BasePresenter> {
  private final Provider<ErrorException> exceptionProvider;

  public BasePresenter_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<BasePresenter> create(Provider<ErrorException> exceptionProvider) {
    return new BasePresenter_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(BasePresenter instance) {
    // The provider is read at injection time, not when this injector is built.
    injectException(instance, exceptionProvider.get());
  }

  public static void injectException(BasePresenter instance, ErrorException exception) {
    instance.exception = exception;
  }
}
