/*
 * Performs member injection on an existing ForgetPwPresenterImpl. It sets the ErrorException
 * field, which is inherited from the base presenter, by delegating to the base presenter's
 * injector with a value from the stored provider.
 */
package com.ralrebex.hyper.feature.forgetpw;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwPresenterImpl_MembersInjector implements MembersInjector<ForgetPwPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public ForgetPwPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<ForgetPwPresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new ForgetPwPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(ForgetPwPresenterImpl instance) {
    // The provider is read on each call, so whether instances share one ErrorException depends on
    // that provider's scope.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
