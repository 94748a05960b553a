/*
 * Builds LanguageInterceptor objects for Dagger from a SharedPreferences provider held by the
 * factory. create() wraps the provider in a new factory, get() resolves preferences and constructs
 * an interceptor each time, and the static helper accepts preferences directly without a provider.
 */
package com.ralrebex.hyper.network.interceptor;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageInterceptor_Factory implements Factory<LanguageInterceptor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LanguageInterceptor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call resolves the provider again and returns a new interceptor; nothing is cached in this
   * factory.
   */
  @Override
  public LanguageInterceptor get() {
    return new LanguageInterceptor(sharedPreferencesProvider.get());
  }

  public static LanguageInterceptor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LanguageInterceptor_Factory(sharedPreferencesProvider);
  }

  public static LanguageInterceptor newLanguageInterceptor(SharedPreferences sharedPreferences) {
    return new LanguageInterceptor(sharedPreferences);
  }
}
