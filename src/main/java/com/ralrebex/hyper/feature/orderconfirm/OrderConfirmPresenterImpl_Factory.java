/*
 * Assembles OrderConfirmPresenterImpl for Dagger in two steps. The order repository, user
 * repository and cart language mapper are passed to the constructor, then the inherited
 * ErrorException is set through BasePresenter_MembersInjector. The four providers are captured
 * once, when the factory is created, and queried on every get(). Each call therefore builds a new
 * presenter from whatever the providers return at that moment.
 */
package com.ralrebex.hyper.feature.orderconfirm;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.OrderRepository;
import com.ralrebex.hyper.data.repositroy.UserRepository;
import com.ralrebex.hyper.mapper.CartVOLanguageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderConfirmPresenterImpl_Factory implements Factory<OrderConfirmPresenterImpl> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartVOLanguageMapper> cartVOLanguageMapperProvider;

  private final Provider<ErrorException> exceptionProvider;

  public OrderConfirmPresenterImpl_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartVOLanguageMapper> cartVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartVOLanguageMapperProvider = cartVOLanguageMapperProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public OrderConfirmPresenterImpl get() {
    // Arguments are fetched left to right: orderRepository, then userRepository, then
    // cartVOLanguageMapper. All three are fetched before the exception provider is touched.
    OrderConfirmPresenterImpl instance = newOrderConfirmPresenterImpl(orderRepositoryProvider.get(), userRepositoryProvider.get(), cartVOLanguageMapperProvider.get());
    // The exception is set only after the constructor has returned, so nothing in the constructor
    // body can rely on it.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  public static OrderConfirmPresenterImpl_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartVOLanguageMapper> cartVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    return new OrderConfirmPresenterImpl_Factory(orderRepositoryProvider, userRepositoryProvider, cartVOLanguageMapperProvider, exceptionProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a presenter can be built without providers;
   * this method leaves the exception field unset.
   */
  public static OrderConfirmPresenterImpl newOrderConfirmPresenterImpl(OrderRepository orderRepository,
      UserRepository userRepository, CartVOLanguageMapper cartVOLanguageMapper) {
    return new OrderConfirmPresenterImpl(orderRepository, userRepository, cartVOLanguageMapper);
  }
}
