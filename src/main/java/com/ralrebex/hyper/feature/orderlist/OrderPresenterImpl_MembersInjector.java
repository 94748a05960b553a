/*
 * Sets only the ErrorException field of an OrderPresenterImpl that is already built. This matches
 * the second step of OrderPresenterImpl_Factory.get and serves instances created without that
 * factory.
 */
package com.ralrebex.hyper.feature.orderlist;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPresenterImpl_MembersInjector
    implements MembersInjector<OrderPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public OrderPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<OrderPresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new OrderPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(OrderPresenterImpl instance) {
    // This takes one value from the provider per call and hands it to the base-class setter.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
