/*
 * Creates FavPresenterImpl instances for Dagger from four providers. get() calls the constructor
 * with an OrderRepository, a UserRepository and a FavItemVOLanguageMapper, in that order. It then
 * sets the inherited error field through the base presenter helper before returning. create wraps
 * the providers in a factory, while newFavPresenterImpl runs only the constructor.
 */
package com.ralrebex.hyper.feature.fav;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.OrderRepository;
import com.ralrebex.hyper.data.repositroy.UserRepository;
import com.ralrebex.hyper.mapper.FavItemVOLanguageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavPresenterImpl_Factory implements Factory<FavPresenterImpl> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FavItemVOLanguageMapper> favItemVOLanguageMapperProvider;

  private final Provider<ErrorException> exceptionProvider;

  public FavPresenterImpl_Factory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavItemVOLanguageMapper> favItemVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.favItemVOLanguageMapperProvider = favItemVOLanguageMapperProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public FavPresenterImpl get() {
    // The three constructor arguments must follow the constructor's parameter order. Each provider
    // is asked once per get(), so unscoped dependencies differ from one presenter to the next.
    FavPresenterImpl instance =
        new FavPresenterImpl(
            orderRepositoryProvider.get(),
            userRepositoryProvider.get(),
            favItemVOLanguageMapperProvider.get());
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  public static FavPresenterImpl_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavItemVOLanguageMapper> favItemVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    return new FavPresenterImpl_Factory(
        orderRepositoryProvider,
        userRepositoryProvider,
        favItemVOLanguageMapperProvider,
        exceptionProvider);
  }

  /**
   * Leaves the inherited error field unset. A caller using this must inject that field itself, for
   * example with FavPresenterImpl_MembersInjector.
   */
  public static FavPresenterImpl newFavPresenterImpl(
      OrderRepository orderRepository,
      UserRepository userRepository,
      FavItemVOLanguageMapper favItemVOLanguageMapper) {
    return new FavPresenterImpl(orderRepository, userRepository, favItemVOLanguageMapper);
  }
}
