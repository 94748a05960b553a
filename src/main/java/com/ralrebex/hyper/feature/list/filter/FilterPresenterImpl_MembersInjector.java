/*
 * Fills the exception field that FilterPresenterImpl inherits from its base presenter. It
 * delegates to the base injector with one provider read per injectMembers call. It works on an
 * instance that already exists and does not touch its constructor arguments.
 */
package com.ralrebex.hyper.feature.list.filter;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterPresenterImpl_MembersInjector
    implements MembersInjector<FilterPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public FilterPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<FilterPresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new FilterPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(FilterPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
