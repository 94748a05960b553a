/*
 * Sets the single inherited error field on an already constructed FaqPresenterImpl by delegating
 * to the base presenter helper. It fetches a fresh value from its provider on every injectMembers
 * call, which suits presenters not built through their factory.
 */
package com.ralrebex.hyper.feature.faq;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqPresenterImpl_MembersInjector implements MembersInjector<FaqPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public FaqPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<FaqPresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new FaqPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(FaqPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
