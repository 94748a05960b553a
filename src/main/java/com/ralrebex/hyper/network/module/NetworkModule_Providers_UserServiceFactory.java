/*
 * Supplies UserService for Dagger by resolving a Retrofit from the held provider and passing it to
 * NetworkModule.Providers.userService. get() delegates to proxyUserService, so injected and direct
 * static callers go through the same null check on the module's result.
 */
package com.ralrebex.hyper.network.module;

import com.ralrebex.hyper.network.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Providers_UserServiceFactory implements Factory<UserService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Providers_UserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return proxyUserService(retrofitProvider.get());
  }

  public static NetworkModule_Providers_UserServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Providers_UserServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with the message when the module method yields
   * null, so a null service fails at injection time.
   */
  public static UserService proxyUserService(Retrofit retrofit) {
    return Preconditions.checkNotNull(NetworkModule.Providers.userService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
