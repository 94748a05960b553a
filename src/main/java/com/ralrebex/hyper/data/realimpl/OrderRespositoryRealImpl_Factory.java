/*
 * Supplies OrderRespositoryRealImpl objects to Dagger. The HyperService dependency is taken from a
 * provider when an instance is built, not when this factory is made.
 */
package com.ralrebex.hyper.data.realimpl;

import com.ralrebex.hyper.network.service.HyperService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRespositoryRealImpl_Factory implements Factory<OrderRespositoryRealImpl> {
  private final Provider<HyperService> hyperServiceProvider;

  public OrderRespositoryRealImpl_Factory(Provider<HyperService> hyperServiceProvider) {
    this.hyperServiceProvider = hyperServiceProvider;
  }

  @Override
  public OrderRespositoryRealImpl get() {
    // The service is fetched on every call, so whether instances share one HyperService depends on
    // how that provider is scoped.
    return new OrderRespositoryRealImpl(hyperServiceProvider.get());
  }

  public static OrderRespositoryRealImpl_Factory create(
      Provider<HyperService> hyperServiceProvider) {
    return new OrderRespositoryRealImpl_Factory(hyperServiceProvider);
  }

  public static OrderRespositoryRealImpl newOrderRespositoryRealImpl(HyperService hyperService) {
    return new OrderRespositoryRealImpl(hyperService);
  }
}
