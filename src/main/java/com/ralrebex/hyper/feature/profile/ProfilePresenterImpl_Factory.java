/*
 * Builds ProfilePresenterImpl objects. The user repository and the user language mapper go in
 * through the constructor, then the ErrorException is set on the base presenter member by that
 * base class's injector. Each get call asks every provider again, so sharing depends on their
 * scoping. The static helpers offer provider wrapping and plain construction separately.
 */
package com.ralrebex.hyper.feature.profile;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.UserRepository;
import com.ralrebex.hyper.mapper.UserVOLanguageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenterImpl_Factory implements Factory<ProfilePresenterImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserVOLanguageMapper> userVOLanguageMapperProvider;

  /**
   * This dependency is not a constructor argument; it is applied to the base presenter after
   * construction.
   */
  private final Provider<ErrorException> exceptionProvider;

  public ProfilePresenterImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserVOLanguageMapper> userVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userVOLanguageMapperProvider = userVOLanguageMapperProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public ProfilePresenterImpl get() {
    // Construction must come first, because the exception injection on the next line needs the
    // instance.
    ProfilePresenterImpl instance = new ProfilePresenterImpl(userRepositoryProvider.get(), userVOLanguageMapperProvider.get());
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  public static ProfilePresenterImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserVOLanguageMapper> userVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    return new ProfilePresenterImpl_Factory(userRepositoryProvider, userVOLanguageMapperProvider, exceptionProvider);
  }

  /**
   * This path only calls the constructor and skips injectException, so the exception member is not
   * set by this method.
   */
  public static ProfilePresenterImpl newProfilePresenterImpl(UserRepository userRepository,
      UserVOLanguageMapper userVOLanguageMapper) {
    return new ProfilePresenterImpl(userRepository, userVOLanguageMapper);
  }
}
