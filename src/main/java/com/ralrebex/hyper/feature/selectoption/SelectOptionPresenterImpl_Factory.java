/*
 * Builds a SelectOptionPresenterImpl for Dagger in two steps. It calls the no-argument
 * constructor, then sets the ErrorException field that the base presenter declares, through
 * BasePresenter_MembersInjector.
 */
package com.ralrebex.hyper.feature.selectoption;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectOptionPresenterImpl_Factory implements Factory<SelectOptionPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public SelectOptionPresenterImpl_Factory(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public SelectOptionPresenterImpl get() {
    // Field injection follows construction, so the ErrorException field is still unset while the
    // constructor runs.
    SelectOptionPresenterImpl instance = newSelectOptionPresenterImpl();
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  public static SelectOptionPresenterImpl_Factory create(
      Provider<ErrorException> exceptionProvider) {
    return new SelectOptionPresenterImpl_Factory(exceptionProvider);
  }

  /**
   * Static, so a component can construct the presenter without first creating a factory instance.
   */
  public static SelectOptionPresenterImpl newSelectOptionPresenterImpl() {
    return new SelectOptionPresenterImpl();
  }
}
