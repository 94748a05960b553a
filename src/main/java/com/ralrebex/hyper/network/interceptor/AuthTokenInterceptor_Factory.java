/*
 * Builds AuthTokenInterceptor objects for Dagger from a SharedPreferences provider held by the
 * factory. create() wraps a given provider in a new factory, get() resolves preferences from that
 * provider and constructs an interceptor, and the static helper skips the provider and takes
 * preferences directly.
 */
package com.ralrebex.hyper.network.interceptor;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTokenInterceptor_Factory implements Factory<AuthTokenInterceptor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthTokenInterceptor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The provider is queried on each call instead of once in the constructor, so every interceptor
   * receives whatever preferences object the provider returns at that moment.
   */
  @Override
  public AuthTokenInterceptor get() {
    return new AuthTokenInterceptor(sharedPreferencesProvider.get());
  }

  public static AuthTokenInterceptor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthTokenInterceptor_Factory(sharedPreferencesProvider);
  }

  public static AuthTokenInterceptor newAuthTokenInterceptor(SharedPreferences sharedPreferences) {
    return new AuthTokenInterceptor(sharedPreferences);
  }
}
