/*
 * Creates FilterPresenterImpl objects. get() builds one from the order repository provider, then
 * sets the inherited exception field through the base presenter's injector.
 */
package com.ralrebex.hyper.feature.list.filter;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterPresenterImpl_Factory implements Factory<FilterPresenterImpl> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ErrorException> exceptionProvider;

  public FilterPresenterImpl_Factory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public FilterPresenterImpl get() {
    // Every get() creates a new presenter; this factory keeps no reference to earlier ones.
    FilterPresenterImpl instance =
        new FilterPresenterImpl(orderRepositoryProvider.get());
    // This runs after the constructor because the exception is a field, not a constructor
    // argument.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  public static FilterPresenterImpl_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    return new FilterPresenterImpl_Factory(orderRepositoryProvider, exceptionProvider);
  }

  /**
   * This skips field injection, so the result has no exception value until a caller sets it.
   */
  public static FilterPresenterImpl newFilterPresenterImpl(
      OrderRepository orderRepository) {
    return new FilterPresenterImpl(orderRepository);
  }
}
