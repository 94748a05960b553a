/*
 * Turns BaseAppModule.Provider.sqlDriver into a Dagger factory that builds the SqlDriver binding
 * from a Context. BaseAppModule_Provider_DatabaseFactory then wraps that driver into the Database.
 */
package com.ralrebex.hyper.di;

import android.content.Context;

import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseAppModule_Provider_SqlDriverFactory implements Factory<SqlDriver> {
  private final Provider<Context> contextProvider;

  public BaseAppModule_Provider_SqlDriverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SqlDriver get() {
    return proxySqlDriver(contextProvider.get());
  }

  public static BaseAppModule_Provider_SqlDriverFactory create(
      Provider<Context> contextProvider) {
    return new BaseAppModule_Provider_SqlDriverFactory(contextProvider);
  }

  public static SqlDriver proxySqlDriver(Context context) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(BaseAppModule.Provider.sqlDriver(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
