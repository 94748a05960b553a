/*
 * Sets the ErrorException field that SearchPresenterImpl inherits from its base presenter, on an
 * instance that already exists, through BasePresenter_MembersInjector. It mirrors the field step
 * of SearchPresenterImpl_Factory.get() and calls the provider once per injection.
 */
package com.ralrebex.hyper.feature.search;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenterImpl_MembersInjector implements MembersInjector<SearchPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public SearchPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<SearchPresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new SearchPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(SearchPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
