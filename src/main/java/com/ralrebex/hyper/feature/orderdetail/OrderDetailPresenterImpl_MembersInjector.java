/*
 * Sets the ErrorException field of an OrderDetailPresenterImpl that already exists. This is the
 * same step the factory's get performs after construction, and it serves instances built without
 * that factory, such as those from newOrderDetailPresenterImpl.
 */
package com.ralrebex.hyper.feature.orderdetail;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailPresenterImpl_MembersInjector
    implements MembersInjector<OrderDetailPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public OrderDetailPresenterImpl_MembersInjector(
      Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<OrderDetailPresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new OrderDetailPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(OrderDetailPresenterImpl instance) {
    // This uses the same base-class helper as the factory, so the field is set the same way on
    // both paths.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
