/*
 * Sets the exception field that LoginPresenterImpl inherits from its base presenter on an existing
 * instance. Each injectMembers call reads one value from the provider and passes it to the base
 * presenter's static injector. Constructor dependencies such as the user repository are not
 * touched here.
 */
package com.ralrebex.hyper.feature.login;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenterImpl_MembersInjector
    implements MembersInjector<LoginPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public LoginPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<LoginPresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new LoginPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(LoginPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
