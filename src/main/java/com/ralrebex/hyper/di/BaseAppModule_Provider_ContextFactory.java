/*
 * Turns BaseAppModule.Provider.context into a Dagger factory: get() resolves the Application and
 * passes it through that module method to produce the Context binding.
 */
package com.ralrebex.hyper.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseAppModule_Provider_ContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public BaseAppModule_Provider_ContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return proxyContext(applicationProvider.get());
  }

  public static BaseAppModule_Provider_ContextFactory create(
      Provider<Application> applicationProvider) {
    return new BaseAppModule_Provider_ContextFactory(applicationProvider);
  }

  public static Context proxyContext(Application application) {
    // The binding is not marked nullable, so a null from the module method fails here with a
    // NullPointerException that carries this message.
    return Preconditions.checkNotNull(BaseAppModule.Provider.context(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
