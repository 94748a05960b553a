/*
 * Creates PolicyPresenterImpl objects. The user repository is passed to the constructor, then the
 * ErrorException is assigned to the base presenter member through that base class's injector. Each
 * get call pulls fresh values from both providers, so sharing depends on how they are scoped.
 */
package com.ralrebex.hyper.feature.policy;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyPresenterImpl_Factory implements Factory<PolicyPresenterImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ErrorException> exceptionProvider;

  public PolicyPresenterImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public PolicyPresenterImpl get() {
    // The presenter must be constructed before the exception injection that follows, because that
    // step needs a live instance.
    PolicyPresenterImpl instance = new PolicyPresenterImpl(userRepositoryProvider.get());
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  public static PolicyPresenterImpl_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorException> exceptionProvider) {
    return new PolicyPresenterImpl_Factory(userRepositoryProvider, exceptionProvider);
  }

  /**
   * This path only calls the constructor, so the exception member is not injected here.
   */
  public static PolicyPresenterImpl newPolicyPresenterImpl(UserRepository userRepository) {
    return new PolicyPresenterImpl(userRepository);
  }
}
