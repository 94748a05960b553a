/*
 * Supplies UserRepositoryRealImpl objects to Dagger from three providers: shared preferences, the
 * Database and the UserService. The providers stay unresolved until get(), so building this
 * factory does not yet obtain any of those dependencies.
 */
package com.ralrebex.hyper.data.realimpl;

import android.content.SharedPreferences;

import com.ralrebex.hyper.Database;
import com.ralrebex.hyper.network.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryRealImpl_Factory implements Factory<UserRepositoryRealImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<UserService> userServiceProvider;

  public UserRepositoryRealImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Database> databaseProvider, Provider<UserService> userServiceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.databaseProvider = databaseProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserRepositoryRealImpl get() {
    // Java evaluates the arguments left to right, so shared preferences are obtained before the
    // Database and the UserService. A provider that throws stops construction before the later
    // providers are asked.
    return new UserRepositoryRealImpl(sharedPreferencesProvider.get(), databaseProvider.get(), userServiceProvider.get());
  }

  public static UserRepositoryRealImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Database> databaseProvider,
      Provider<UserService> userServiceProvider) {
    return new UserRepositoryRealImpl_Factory(sharedPreferencesProvider, databaseProvider, userServiceProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies and need no providers.
   */
  public static UserRepositoryRealImpl newUserRepositoryRealImpl(
      SharedPreferences sharedPreferences, Database database, UserService userService) {
    return new UserRepositoryRealImpl(sharedPreferences, database, userService);
  }
}
