/*
 * Provides LoginPresenterImpl objects. get() constructs one from the user repository provider,
 * then sets the exception field inherited from the base presenter.
 */
package com.ralrebex.hyper.feature.login;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ErrorException> exceptionProvider;

  public LoginPresenterImpl_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    LoginPresenterImpl instance = new LoginPresenterImpl(userRepositoryProvider.get());
    // This must come after construction because it writes a field of the built object. Each get()
    // also reads the exception provider once.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  public static LoginPresenterImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    return new LoginPresenterImpl_Factory(userRepositoryProvider, exceptionProvider);
  }

  /**
   * This runs only the constructor, leaving the exception field unset for the caller to fill.
   */
  public static LoginPresenterImpl newLoginPresenterImpl(UserRepository userRepository) {
    return new LoginPresenterImpl(userRepository);
  }
}
