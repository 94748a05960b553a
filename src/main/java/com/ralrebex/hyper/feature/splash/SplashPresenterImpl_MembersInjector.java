/*
 * Injects into an existing SplashPresenterImpl only the ErrorException field from its base
 * presenter. The UserRepository arrives through the constructor instead, so it is not set here.
 */
package com.ralrebex.hyper.feature.splash;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenterImpl_MembersInjector implements MembersInjector<SplashPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public SplashPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<SplashPresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new SplashPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(SplashPresenterImpl instance) {
    // Each call fetches a fresh value from the provider unless the ErrorException binding is
    // scoped.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
