/*
 * Creates a SubCatPresnterImpl by handing an OrderRepository to its constructor and then setting
 * the ErrorException field inherited from the base presenter. Both providers are held from
 * construction, and get() queries each once. Sharing of the repository or exception between
 * presenters depends on how those bindings are scoped.
 */
package com.ralrebex.hyper.feature.subcat;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCatPresnterImpl_Factory implements Factory<SubCatPresnterImpl> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ErrorException> exceptionProvider;

  public SubCatPresnterImpl_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public SubCatPresnterImpl get() {
    // The repository must be resolved before construction, while the exception can only be
    // injected once the instance exists.
    SubCatPresnterImpl instance = newSubCatPresnterImpl(orderRepositoryProvider.get());
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and resolves nothing until get() is called.
   */
  public static SubCatPresnterImpl_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    return new SubCatPresnterImpl_Factory(orderRepositoryProvider, exceptionProvider);
  }

  /**
   * Constructs the presenter without the field injection that get() adds afterwards.
   */
  public static SubCatPresnterImpl newSubCatPresnterImpl(OrderRepository orderRepository) {
    return new SubCatPresnterImpl(orderRepository);
  }
}
