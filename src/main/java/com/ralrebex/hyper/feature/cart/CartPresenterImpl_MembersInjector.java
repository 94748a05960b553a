/*
 * Injects the ErrorException field that CartPresenterImpl inherits from BasePresenter into a
 * presenter that is already built. It repeats the second step of CartPresenterImpl_Factory.get().
 */
package com.ralrebex.hyper.feature.cart;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartPresenterImpl_MembersInjector implements MembersInjector<CartPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public CartPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<CartPresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new CartPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(CartPresenterImpl instance) {
    // Every call fetches an ErrorException from the provider and overwrites any value already in
    // the field.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
