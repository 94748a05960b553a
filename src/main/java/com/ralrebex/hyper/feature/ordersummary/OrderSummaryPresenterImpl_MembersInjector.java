/*
 * Sets the inherited ErrorException on an OrderSummaryPresenterImpl that already exists by
 * delegating to the base presenter's injector. It is the same step the factory performs right
 * after constructing the presenter.
 */
package com.ralrebex.hyper.feature.ordersummary;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSummaryPresenterImpl_MembersInjector implements MembersInjector<OrderSummaryPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public OrderSummaryPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<OrderSummaryPresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new OrderSummaryPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(OrderSummaryPresenterImpl instance) {
    // The provider is asked on every call, so injecting twice may assign different objects unless
    // the binding is scoped.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
