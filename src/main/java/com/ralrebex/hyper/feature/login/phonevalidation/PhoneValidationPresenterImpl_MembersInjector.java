/*
 * Injects the inherited ErrorException into an already-built PhoneValidationPresenterImpl by
 * delegating to BasePresenter_MembersInjector. This is the same step the presenter factory
 * performs after construction, and it changes nothing else on the presenter.
 */
package com.ralrebex.hyper.feature.login.phonevalidation;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneValidationPresenterImpl_MembersInjector implements MembersInjector<PhoneValidationPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public PhoneValidationPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<PhoneValidationPresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new PhoneValidationPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(PhoneValidationPresenterImpl instance) {
    // The field is overwritten with whatever the provider returns on this call, so a repeated
    // injection can replace an earlier value.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
