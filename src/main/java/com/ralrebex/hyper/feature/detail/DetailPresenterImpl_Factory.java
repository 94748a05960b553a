/*
 * Produces DetailPresenterImpl objects. get() passes an OrderRepository, a UserRepository and an
 * ItemVOLanguageMapper to the constructor, then injects the ErrorException field via
 * BasePresenter_MembersInjector. create() only stores the four providers. newDetailPresenterImpl()
 * constructs without the field step. A presenter obtained through get() therefore differs from one
 * built by newDetailPresenterImpl() in whether the exception is set.
 */
package com.ralrebex.hyper.feature.detail;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.OrderRepository;
import com.ralrebex.hyper.data.repositroy.UserRepository;
import com.ralrebex.hyper.mapper.ItemVOLanguageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailPresenterImpl_Factory implements Factory<DetailPresenterImpl> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ItemVOLanguageMapper> itemVOLanguageMapperProvider;

  private final Provider<ErrorException> exceptionProvider;

  public DetailPresenterImpl_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ItemVOLanguageMapper> itemVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.itemVOLanguageMapperProvider = itemVOLanguageMapperProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public DetailPresenterImpl get() {
    // The order here (order repository, user repository, mapper) differs from the category
    // presenter's, so each call must follow its own constructor.
    DetailPresenterImpl instance = new DetailPresenterImpl(orderRepositoryProvider.get(), userRepositoryProvider.get(), itemVOLanguageMapperProvider.get());
    // Runs after the constructor returns, so the exception field is unset while the constructor
    // executes.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  public static DetailPresenterImpl_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ItemVOLanguageMapper> itemVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    return new DetailPresenterImpl_Factory(orderRepositoryProvider, userRepositoryProvider, itemVOLanguageMapperProvider, exceptionProvider);
  }

  /**
   * Bypasses field injection; the caller gets a presenter whose exception field this method never
   * touches.
   */
  public static DetailPresenterImpl newDetailPresenterImpl(OrderRepository orderRepository,
      UserRepository userRepository, ItemVOLanguageMapper itemVOLanguageMapper) {
    return new DetailPresenterImpl(orderRepository, userRepository, itemVOLanguageMapper);
  }
}
