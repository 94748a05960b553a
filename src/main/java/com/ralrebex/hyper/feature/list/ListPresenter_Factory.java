/*
 * Builds ListPresenter instances for the dependency graph. get() pulls two repositories and two
 * language mappers from its providers and passes them to the constructor. It then sets the base
 * presenter's exception field before returning. The static create method wraps the five providers,
 * while newListPresenter calls the constructor alone and leaves the exception field unset.
 */
package com.ralrebex.hyper.feature.list;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.OrderRepository;
import com.ralrebex.hyper.data.repositroy.UserRepository;
import com.ralrebex.hyper.mapper.ItemVOLanguageMapper;
import com.ralrebex.hyper.mapper.SubCatVOLanguageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListPresenter_Factory implements Factory<ListPresenter> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SubCatVOLanguageMapper> subCatVOLanguageMapperProvider;

  private final Provider<ItemVOLanguageMapper> itemVOLanguageMapperProvider;

  /**
   * This is not a constructor argument; its value is injected into a field after the presenter is
   * built.
   */
  private final Provider<ErrorException> exceptionProvider;

  public ListPresenter_Factory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubCatVOLanguageMapper> subCatVOLanguageMapperProvider,
      Provider<ItemVOLanguageMapper> itemVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.subCatVOLanguageMapperProvider = subCatVOLanguageMapperProvider;
    this.itemVOLanguageMapperProvider = itemVOLanguageMapperProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public ListPresenter get() {
    // Each get() asks every provider once and builds a new presenter; no instance is cached here.
    ListPresenter instance =
        new ListPresenter(
            orderRepositoryProvider.get(),
            userRepositoryProvider.get(),
            subCatVOLanguageMapperProvider.get(),
            itemVOLanguageMapperProvider.get());
    // This must follow construction because it writes a field of the finished object. Skipping it
    // leaves the presenter without its ErrorException.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  public static ListPresenter_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubCatVOLanguageMapper> subCatVOLanguageMapperProvider,
      Provider<ItemVOLanguageMapper> itemVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    return new ListPresenter_Factory(
        orderRepositoryProvider,
        userRepositoryProvider,
        subCatVOLanguageMapperProvider,
        itemVOLanguageMapperProvider,
        exceptionProvider);
  }

  /**
   * Callers of this helper must set the exception field themselves, for example through
   * BasePresenter_MembersInjector.injectException.
   */
  public static ListPresenter newListPresenter(
      OrderRepository orderRepository,
      UserRepository userRepository,
      SubCatVOLanguageMapper subCatVOLanguageMapper,
      ItemVOLanguageMapper itemVOLanguageMapper) {
    return new ListPresenter(
        orderRepository, userRepository, subCatVOLanguageMapper, itemVOLanguageMapper);
  }
}
