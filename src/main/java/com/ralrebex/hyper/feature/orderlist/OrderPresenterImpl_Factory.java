/*
 * Builds OrderPresenterImpl instances for the injection graph. get draws an order repository, a
 * user repository and an order mapper from the providers and constructs the presenter. It then
 * sets the presenter's ErrorException through the base-class helper. newOrderPresenterImpl does
 * only the construction, so an instance from it still needs its exception injected separately.
 */
package com.ralrebex.hyper.feature.orderlist;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.OrderRepository;
import com.ralrebex.hyper.data.repositroy.UserRepository;
import com.ralrebex.hyper.mapper.OrderVOLanguageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenterImpl_Factory implements Factory<OrderPresenterImpl> {
  /**
   * All four providers are stored once and read on every get. The constructor reads none of them.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderVOLanguageMapper> orderVOLanguageMapperProvider;

  private final Provider<ErrorException> exceptionProvider;

  public OrderPresenterImpl_Factory(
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
  public OrderPresenterImpl get() {
    // Each get creates a new OrderPresenterImpl. Only its dependencies may be shared, depending on
    // how their providers are bound.
    OrderPresenterImpl instance =
        new OrderPresenterImpl(
            orderRepositoryProvider.get(),
            userRepositoryProvider.get(),
            orderVOLanguageMapperProvider.get());
    // Field injection follows construction, so the exception field is not yet set inside the
    // constructor.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  public static OrderPresenterImpl_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderVOLanguageMapper> orderVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    return new OrderPresenterImpl_Factory(
        orderRepositoryProvider,
        userRepositoryProvider,
        orderVOLanguageMapperProvider,
        exceptionProvider);
  }

  /**
   * The presenter returned here has no exception field injected.
   */
  public static OrderPresenterImpl newOrderPresenterImpl(
      OrderRepository orderRepository,
      UserRepository userRepository,
      OrderVOLanguageMapper orderVOLanguageMapper) {
    return new OrderPresenterImpl(orderRepository, userRepository, orderVOLanguageMapper);
  }
}
