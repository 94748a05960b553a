/*
 * Assigns the inherited ErrorException to an existing PolicyPresenterImpl by delegating to the
 * base presenter's injector, the same step the factory runs right after construction.
 */
package com.ralrebex.hyper.feature.policy;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolicyPresenterImpl_MembersInjector implements MembersInjector<PolicyPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public PolicyPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<PolicyPresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new PolicyPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(PolicyPresenterImpl instance) {
    // The provider is queried on each call, so repeated injection may assign a different object
    // unless the binding is scoped.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
