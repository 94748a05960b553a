/*
 * Builds FaqPresenterImpl instances for Dagger. get() passes a user repository to the constructor,
 * then sets the inherited error field through the base presenter helper, so the returned presenter
 * has both dependencies.
 */
package com.ralrebex.hyper.feature.faq;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqPresenterImpl_Factory implements Factory<FaqPresenterImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ErrorException> exceptionProvider;

  public FaqPresenterImpl_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public FaqPresenterImpl get() {
    // Constructor injection must run first, because field injection needs an existing instance.
    FaqPresenterImpl instance = new FaqPresenterImpl(userRepositoryProvider.get());
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  public static FaqPresenterImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    return new FaqPresenterImpl_Factory(userRepositoryProvider, exceptionProvider);
  }

  /**
   * Runs only the constructor. Unlike get(), it leaves the inherited error field unset, so the
   * caller must inject that field afterwards.
   */
  public static FaqPresenterImpl newFaqPresenterImpl(UserRepository userRepository) {
    return new FaqPresenterImpl(userRepository);
  }
}
