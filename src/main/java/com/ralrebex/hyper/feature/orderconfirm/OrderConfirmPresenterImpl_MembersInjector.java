/*
 * Sets the ErrorException field that OrderConfirmPresenterImpl inherits, by forwarding to
 * BasePresenter_MembersInjector. It repeats only the field-injection half of
 * OrderConfirmPresenterImpl_Factory.get() and leaves the three constructor-supplied dependencies
 * untouched.
 */
package com.ralrebex.hyper.feature.orderconfirm;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderConfirmPresenterImpl_MembersInjector implements MembersInjector<OrderConfirmPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public OrderConfirmPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<OrderConfirmPresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new OrderConfirmPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(OrderConfirmPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
