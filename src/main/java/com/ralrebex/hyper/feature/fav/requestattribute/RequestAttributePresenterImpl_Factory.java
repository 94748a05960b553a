/*
 * Creates RequestAttributePresenterImpl instances for Dagger. get() passes an OrderRepository from
 * its provider into the constructor, then sets the inherited ErrorException field through the base
 * presenter's injector before returning the instance. The static create method builds this factory
 * from the two providers, and newRequestAttributePresenterImpl builds a bare presenter.
 */
package com.ralrebex.hyper.feature.fav.requestattribute;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestAttributePresenterImpl_Factory implements Factory<RequestAttributePresenterImpl> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ErrorException> exceptionProvider;

  public RequestAttributePresenterImpl_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public RequestAttributePresenterImpl get() {
    RequestAttributePresenterImpl instance = new RequestAttributePresenterImpl(orderRepositoryProvider.get());
    // Field injection has to come after construction; without this call the returned presenter
    // would have no ErrorException set.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  public static RequestAttributePresenterImpl_Factory create(
      Provider<OrderRepository> orderRepositoryProvider, Provider<ErrorException> exceptionProvider) {
    return new RequestAttributePresenterImpl_Factory(orderRepositoryProvider, exceptionProvider);
  }

  /**
   * Only runs the constructor, so the caller must set the exception field itself.
   */
  public static RequestAttributePresenterImpl newRequestAttributePresenterImpl(
      OrderRepository orderRepository) {
    return new RequestAttributePresenterImpl(orderRepository);
  }
}
