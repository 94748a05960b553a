/*
 * Supplies OkHttpClient for Dagger by resolving SharedPreferences from the held provider and
 * passing them to NetworkModule.Providers.okHttpClient. The client produced here is what
 * NetworkModule_Providers_RetrofitFactory takes through its own provider, so this factory sits at
 * the start of the preferences, client, Retrofit, service chain.
 */
package com.ralrebex.hyper.network.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_Providers_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<SharedPreferences> preferencesProvider;

  public NetworkModule_Providers_OkHttpClientFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    return proxyOkHttpClient(preferencesProvider.get());
  }

  public static NetworkModule_Providers_OkHttpClientFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new NetworkModule_Providers_OkHttpClientFactory(preferencesProvider);
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException with the message
   * instead of passing null on to Retrofit construction.
   */
  public static OkHttpClient proxyOkHttpClient(SharedPreferences preferences) {
    return Preconditions.checkNotNull(NetworkModule.Providers.okHttpClient(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
