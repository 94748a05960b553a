/*
 * Builds CartPresenterImpl in two steps. The first passes the order and user repositories and the
 * CartVOLanguageMapper to the constructor. The second injects the ErrorException field that
 * BasePresenter declares. get() performs both steps, but the static newCartPresenterImpl performs
 * only the first, so callers using it must inject the exception themselves, as
 * CartPresenterImpl_MembersInjector does.
 */
package com.ralrebex.hyper.feature.cart;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.OrderRepository;
import com.ralrebex.hyper.data.repositroy.UserRepository;
import com.ralrebex.hyper.mapper.CartVOLanguageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartPresenterImpl_Factory implements Factory<CartPresenterImpl> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartVOLanguageMapper> cartVOLanguageMapperProvider;

  /**
   * This provider is kept apart from the constructor providers because the exception handler is a
   * BasePresenter field, not a constructor parameter.
   */
  private final Provider<ErrorException> exceptionProvider;

  public CartPresenterImpl_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartVOLanguageMapper> cartVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartVOLanguageMapperProvider = cartVOLanguageMapperProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public CartPresenterImpl get() {
    CartPresenterImpl instance = newCartPresenterImpl(orderRepositoryProvider.get(), userRepositoryProvider.get(), cartVOLanguageMapperProvider.get());
    // This step must follow construction because it writes into the built instance. Without it,
    // the presenter's exception field stays unset.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  public static CartPresenterImpl_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartVOLanguageMapper> cartVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    return new CartPresenterImpl_Factory(orderRepositoryProvider, userRepositoryProvider, cartVOLanguageMapperProvider, exceptionProvider);
  }

  /**
   * Builds the presenter without the inherited exception field. Pair it with
   * BasePresenter_MembersInjector.injectException before use.
   */
  public static CartPresenterImpl newCartPresenterImpl(OrderRepository orderRepository,
      UserRepository userRepository, CartVOLanguageMapper cartVOLanguageMapper) {
    return new CartPresenterImpl(orderRepository, userRepository, cartVOLanguageMapper);
  }
}
