/*
 * Creates a SplashPresenterImpl by passing a UserRepository to its constructor and then setting
 * the ErrorException field inherited from the base presenter. The two providers are held from
 * construction, and each is asked for a value once per get() call. A scoped binding decides
 * whether repositories or exceptions are shared between presenters.
 */
package com.ralrebex.hyper.feature.splash;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ErrorException> exceptionProvider;

  public SplashPresenterImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public SplashPresenterImpl get() {
    // The constructor dependency has to exist before the object does, so the repository is
    // resolved first and the exception is injected afterwards.
    SplashPresenterImpl instance = newSplashPresenterImpl(userRepositoryProvider.get());
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  /**
   * The factory only stores the providers and does not call them until get() runs, which lets it
   * be created before its dependencies can be resolved.
   */
  public static SplashPresenterImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    return new SplashPresenterImpl_Factory(userRepositoryProvider, exceptionProvider);
  }

  /**
   * Exposes construction on its own, without the base-class field injection that get() adds.
   */
  public static SplashPresenterImpl newSplashPresenterImpl(UserRepository userRepository) {
    return new SplashPresenterImpl(userRepository);
  }
}
