/*
 * Creates LanguageSettingPresenterImpl objects by calling the constructor with a user repository
 * and then setting the base presenter's exception member via BasePresenter_MembersInjector. The
 * static newLanguageSettingPresenterImpl skips that second step, leaving the member unset.
 */
package com.ralrebex.hyper.feature.profileedit.language;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageSettingPresenterImpl_Factory implements Factory<LanguageSettingPresenterImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ErrorException> exceptionProvider;

  public LanguageSettingPresenterImpl_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public LanguageSettingPresenterImpl get() {
    // Every call yields a new presenter built from freshly requested providers.
    LanguageSettingPresenterImpl instance = new LanguageSettingPresenterImpl(userRepositoryProvider.get());
    // Set after the constructor returns, so constructor code must not use the exception member.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  public static LanguageSettingPresenterImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    // Same result as calling the public constructor directly.
    return new LanguageSettingPresenterImpl_Factory(userRepositoryProvider, exceptionProvider);
  }

  public static LanguageSettingPresenterImpl newLanguageSettingPresenterImpl(UserRepository userRepository) {
    return new LanguageSettingPresenterImpl(userRepository);
  }
}
