/*
 * Supplies HyperService for Dagger by taking a Retrofit from the held provider and passing it to
 * NetworkModule.Providers.hyperService. get() routes through proxyHyperService, so the injected
 * path and direct static callers share one null check on the module's result.
 */
package com.ralrebex.hyper.network.module;

import com.ralrebex.hyper.network.service.HyperService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Providers_HyperServiceFactory implements Factory<HyperService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Providers_HyperServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HyperService get() {
    return proxyHyperService(retrofitProvider.get());
  }

  public static NetworkModule_Providers_HyperServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Providers_HyperServiceFactory(retrofitProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the given message when the
   * module method returns null, so a missing service fails here at injection time rather than
   * later at first use.
   */
  public static HyperService proxyHyperService(Retrofit retrofit) {
    return Preconditions.checkNotNull(NetworkModule.Providers.hyperService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
