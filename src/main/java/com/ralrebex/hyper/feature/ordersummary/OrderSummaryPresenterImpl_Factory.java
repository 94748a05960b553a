/*
 * Builds OrderSummaryPresenterImpl objects in two steps. The order repository, user repository and
 * order language mapper go in through the constructor, then the ErrorException is set through the
 * base presenter's members injector. Each get call asks every provider again, so whether instances
 * are shared depends on how the providers passed in are scoped, not on this class.
 */
package com.ralrebex.hyper.feature.ordersummary;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.OrderRepository;
import com.ralrebex.hyper.data.repositroy.UserRepository;
import com.ralrebex.hyper.mapper.OrderVOLanguageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSummaryPresenterImpl_Factory implements Factory<OrderSummaryPresenterImpl> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderVOLanguageMapper> orderVOLanguageMapperProvider;

  /**
   * This value is not a constructor argument; it is assigned to the base presenter member after
   * construction.
   */
  private final Provider<ErrorException> exceptionProvider;

  public OrderSummaryPresenterImpl_Factory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderVOLanguageMapper> orderVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderVOLanguageMapperProvider = orderVOLanguageMapperProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public OrderSummaryPresenterImpl get() {
    // The order here is required: the instance must exist before its inherited exception member
    // can be set.
    OrderSummaryPresenterImpl instance = new OrderSummaryPresenterImpl(orderRepositoryProvider.get(), userRepositoryProvider.get(), orderVOLanguageMapperProvider.get());
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  /**
   * This static creator only wraps the four providers; nothing is resolved until get is called.
   */
  public static OrderSummaryPresenterImpl_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderVOLanguageMapper> orderVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    return new OrderSummaryPresenterImpl_Factory(orderRepositoryProvider, userRepositoryProvider, orderVOLanguageMapperProvider, exceptionProvider);
  }

  /**
   * This path only calls the constructor and never calls injectException, so it leaves the
   * exception member for the caller to set.
   */
  public static OrderSummaryPresenterImpl newOrderSummaryPresenterImpl(
      OrderRepository orderRepository, UserRepository userRepository,
      OrderVOLanguageMapper orderVOLanguageMapper) {
    return new OrderSummaryPresenterImpl(orderRepository, userRepository, orderVOLanguageMapper);
  }
}
