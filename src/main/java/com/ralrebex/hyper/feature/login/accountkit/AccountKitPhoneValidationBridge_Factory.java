/*
 * Builds an AccountKitPhoneValidationBridge for Dagger by taking a Context from the supplied
 * provider on each get() call and passing it to the bridge's constructor. Every call therefore
 * creates a new bridge instead of reusing a cached one.
 */
package com.ralrebex.hyper.feature.login.accountkit;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountKitPhoneValidationBridge_Factory implements Factory<AccountKitPhoneValidationBridge> {
  private final Provider<Context> contextProvider;

  public AccountKitPhoneValidationBridge_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountKitPhoneValidationBridge get() {
    return newAccountKitPhoneValidationBridge(contextProvider.get());
  }

  public static AccountKitPhoneValidationBridge_Factory create(Provider<Context> contextProvider) {
    return new AccountKitPhoneValidationBridge_Factory(contextProvider);
  }

  public static AccountKitPhoneValidationBridge newAccountKitPhoneValidationBridge(Context context) {
    return new AccountKitPhoneValidationBridge(context);
  }
}
