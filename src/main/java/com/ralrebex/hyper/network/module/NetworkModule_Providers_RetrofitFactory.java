/*
 * Supplies Retrofit for Dagger by resolving an OkHttpClient from the held provider and handing it
 * to NetworkModule.Providers.retrofit. The Retrofit built here is what the HyperService and
 * UserService factories take through their providers to create their API services.
 */
package com.ralrebex.hyper.network.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_Providers_RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_Providers_RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return proxyRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_Providers_RetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_Providers_RetrofitFactory(okHttpClientProvider);
  }

  /**
   * The module's result is checked for null, so a null Retrofit raises a NullPointerException here
   * rather than inside a service factory.
   */
  public static Retrofit proxyRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(NetworkModule.Providers.retrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
