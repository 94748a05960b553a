/*
 * Builds CategoryPresenterImpl objects in two steps. get() first takes an OrderRepository, a
 * CatVOLanguageMapper and a UserRepository from its providers for the constructor. It then sets
 * the ErrorException field through BasePresenter_MembersInjector. Because of this order, the
 * presenter is only fully wired once get() returns. create() just wraps the four providers.
 * newCategoryPresenterImpl() runs the constructor alone and leaves the exception field unset.
 */
package com.ralrebex.hyper.feature.category;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.OrderRepository;
import com.ralrebex.hyper.data.repositroy.UserRepository;
import com.ralrebex.hyper.mapper.CatVOLanguageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPresenterImpl_Factory implements Factory<CategoryPresenterImpl> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<CatVOLanguageMapper> catVOLanguageMapperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ErrorException> exceptionProvider;

  public CategoryPresenterImpl_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<CatVOLanguageMapper> catVOLanguageMapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.catVOLanguageMapperProvider = catVOLanguageMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public CategoryPresenterImpl get() {
    // Argument order must match the constructor: order repository, mapper, then user repository.
    // Each provider is queried once per get() call, so scoping decides whether instances are
    // shared.
    CategoryPresenterImpl instance = new CategoryPresenterImpl(orderRepositoryProvider.get(), catVOLanguageMapperProvider.get(), userRepositoryProvider.get());
    // This field injection runs after construction, so code inside the constructor cannot yet see
    // the injected exception.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  public static CategoryPresenterImpl_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CatVOLanguageMapper> catVOLanguageMapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    return new CategoryPresenterImpl_Factory(orderRepositoryProvider, catVOLanguageMapperProvider, userRepositoryProvider, exceptionProvider);
  }

  /**
   * Only the constructor runs here. Nothing calls injectException, so the returned presenter has
   * no exception set by this method.
   */
  public static CategoryPresenterImpl newCategoryPresenterImpl(
      OrderRepository orderRepository, CatVOLanguageMapper catVOLanguageMapper,
      UserRepository userRepository) {
    return new CategoryPresenterImpl(orderRepository, catVOLanguageMapper, userRepository);
  }
}
