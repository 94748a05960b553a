/*
 * Sets the single inherited error field on an already constructed FavPresenterImpl through the
 * base presenter helper. Each injectMembers call asks the provider for a new value.
 */
package com.ralrebex.hyper.feature.fav;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavPresenterImpl_MembersInjector implements MembersInjector<FavPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public FavPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<FavPresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new FavPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(FavPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
