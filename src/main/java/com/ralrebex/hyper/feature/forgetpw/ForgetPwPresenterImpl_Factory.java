/*
 * Creates ForgetPwPresenterImpl instances for Dagger. get() constructs the presenter with a
 * UserRepository from its provider, then sets the inherited ErrorException field through the base
 * presenter's injector. The static create method wraps the providers in a new factory, and
 * newForgetPwPresenterImpl only runs the constructor.
 */
package com.ralrebex.hyper.feature.forgetpw;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwPresenterImpl_Factory implements Factory<ForgetPwPresenterImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ErrorException> exceptionProvider;

  public ForgetPwPresenterImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public ForgetPwPresenterImpl get() {
    ForgetPwPresenterImpl instance = new ForgetPwPresenterImpl(userRepositoryProvider.get());
    // This must follow the constructor call; without it the presenter would be returned with no
    // ErrorException.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  public static ForgetPwPresenterImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<ErrorException> exceptionProvider) {
    return new ForgetPwPresenterImpl_Factory(userRepositoryProvider, exceptionProvider);
  }

  /**
   * No member injection happens here, so callers must supply the exception field separately.
   */
  public static ForgetPwPresenterImpl newForgetPwPresenterImpl(UserRepository userRepository) {
    return new ForgetPwPresenterImpl(userRepository);
  }
}
