/*
 * Builds RegisterPresenterImpl objects for Dagger. get() passes a UserRepository to the
 * constructor and then sets the ErrorException field inherited from the base presenter, so every
 * presenter returned by get() has both. The static newRegisterPresenterImpl runs only the
 * constructor step and does not set that field.
 */
package com.ralrebex.hyper.feature.register;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenterImpl_Factory implements Factory<RegisterPresenterImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ErrorException> exceptionProvider;

  public RegisterPresenterImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public RegisterPresenterImpl get() {
    // The constructor step has to come first, because the inherited field can only be written once
    // the object exists. Each get() builds a new presenter.
    RegisterPresenterImpl instance = new RegisterPresenterImpl(userRepositoryProvider.get());

    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());

    return instance;
  }

  public static RegisterPresenterImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    return new RegisterPresenterImpl_Factory(userRepositoryProvider, exceptionProvider);
  }

  public static RegisterPresenterImpl newRegisterPresenterImpl(UserRepository userRepository) {
    return new RegisterPresenterImpl(userRepository);
  }
}
