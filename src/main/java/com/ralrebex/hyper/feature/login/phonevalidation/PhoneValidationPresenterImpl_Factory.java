/*
 * Creates PhoneValidationPresenterImpl instances. get() calls the no-argument constructor and then
 * sets the inherited exception field through BasePresenter_MembersInjector, taking a new value
 * from the ErrorException provider on each call.
 */
package com.ralrebex.hyper.feature.login.phonevalidation;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneValidationPresenterImpl_Factory implements Factory<PhoneValidationPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public PhoneValidationPresenterImpl_Factory(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public PhoneValidationPresenterImpl get() {
    PhoneValidationPresenterImpl instance = newPhoneValidationPresenterImpl();
    // Field injection has to follow construction because the constructor takes no exception
    // parameter; newPhoneValidationPresenterImpl on its own does not set this field.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  public static PhoneValidationPresenterImpl_Factory create(
      Provider<ErrorException> exceptionProvider) {
    return new PhoneValidationPresenterImpl_Factory(exceptionProvider);
  }

  public static PhoneValidationPresenterImpl newPhoneValidationPresenterImpl() {
    return new PhoneValidationPresenterImpl();
  }
}
