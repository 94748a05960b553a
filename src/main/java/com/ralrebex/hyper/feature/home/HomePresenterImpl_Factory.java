/*
 * Creates HomePresenterImpl instances for Dagger. get() pulls an OrderRepository, a UserRepository
 * and the two language mappers from their providers, passes them to the constructor in that order,
 * and then sets the inherited ErrorException field through the base presenter's injector. The
 * static create method wraps the five providers in a factory, and newHomePresenterImpl builds a
 * presenter from ready values without member injection.
 */
package com.ralrebex.hyper.feature.home;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.OrderRepository;
import com.ralrebex.hyper.data.repositroy.UserRepository;
import com.ralrebex.hyper.mapper.CatVOLanguageMapper;
import com.ralrebex.hyper.mapper.ItemVOLanguageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterImpl_Factory implements Factory<HomePresenterImpl> {
  /**
   * The first four providers feed the constructor arguments, and exceptionProvider feeds field
   * injection after construction.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ItemVOLanguageMapper> itemVOLanguageMapperProvider;

  private final Provider<CatVOLanguageMapper> catVOLanguageMapperProvider;

  private final Provider<ErrorException> exceptionProvider;

  public HomePresenterImpl_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ItemVOLanguageMapper> itemVOLanguageMapperProvider,
      Provider<CatVOLanguageMapper> catVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.itemVOLanguageMapperProvider = itemVOLanguageMapperProvider;
    this.catVOLanguageMapperProvider = catVOLanguageMapperProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public HomePresenterImpl get() {
    // Each get() call reads every provider once, so repositories and mappers are shared across
    // presenters only if their providers are scoped.
    HomePresenterImpl instance = new HomePresenterImpl(orderRepositoryProvider.get(), userRepositoryProvider.get(), itemVOLanguageMapperProvider.get(), catVOLanguageMapperProvider.get());
    // Field injection runs after the constructor, so the constructor cannot use the exception
    // field.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  public static HomePresenterImpl_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ItemVOLanguageMapper> itemVOLanguageMapperProvider,
      Provider<CatVOLanguageMapper> catVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    return new HomePresenterImpl_Factory(orderRepositoryProvider, userRepositoryProvider, itemVOLanguageMapperProvider, catVOLanguageMapperProvider, exceptionProvider);
  }

  /**
   * The argument order must match the HomePresenterImpl constructor: order repository, user
   * repository, item mapper, then category mapper.
   */
  public static HomePresenterImpl newHomePresenterImpl(OrderRepository orderRepository,
      UserRepository userRepository, ItemVOLanguageMapper itemVOLanguageMapper,
      CatVOLanguageMapper catVOLanguageMapper) {
    return new HomePresenterImpl(orderRepository, userRepository, itemVOLanguageMapper, catVOLanguageMapper);
  }
}
