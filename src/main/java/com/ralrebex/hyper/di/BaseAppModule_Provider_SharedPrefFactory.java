/*
 * Turns BaseAppModule.Provider.sharedPref into a Dagger factory that derives the SharedPreferences
 * binding from the Context binding. UserRepositoryRealImpl_Factory then takes that binding through
 * a provider.
 */
package com.ralrebex.hyper.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseAppModule_Provider_SharedPrefFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public BaseAppModule_Provider_SharedPrefFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return proxySharedPref(contextProvider.get());
  }

  public static BaseAppModule_Provider_SharedPrefFactory create(
      Provider<Context> contextProvider) {
    return new BaseAppModule_Provider_SharedPrefFactory(contextProvider);
  }

  public static SharedPreferences proxySharedPref(Context context) {
    // A null SharedPreferences is rejected with a NullPointerException at provision time, so the
    // failure shows up where the value is injected rather than where it is first used.
    return Preconditions.checkNotNull(BaseAppModule.Provider.sharedPref(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
