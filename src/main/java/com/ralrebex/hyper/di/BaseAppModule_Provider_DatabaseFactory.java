/*
 * Turns BaseAppModule.Provider.database into a Dagger factory. On each get() it resolves an
 * SqlDriver and turns it into the Database binding.
 */
package com.ralrebex.hyper.di;

import com.ralrebex.hyper.Database;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseAppModule_Provider_DatabaseFactory implements Factory<Database> {
  private final Provider<SqlDriver> sqlDriverProvider;

  public BaseAppModule_Provider_DatabaseFactory(Provider<SqlDriver> sqlDriverProvider) {
    this.sqlDriverProvider = sqlDriverProvider;
  }

  @Override
  public Database get() {
    return proxyDatabase(sqlDriverProvider.get());
  }

  public static BaseAppModule_Provider_DatabaseFactory create(
      Provider<SqlDriver> sqlDriverProvider) {
    return new BaseAppModule_Provider_DatabaseFactory(sqlDriverProvider);
  }

  public static Database proxyDatabase(SqlDriver driver) {
    // The driver goes straight into the module method. A null result is rejected here with a
    // NullPointerException, so it never reaches consumers such as UserRepositoryRealImpl.
    return Preconditions.checkNotNull(BaseAppModule.Provider.database(driver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
