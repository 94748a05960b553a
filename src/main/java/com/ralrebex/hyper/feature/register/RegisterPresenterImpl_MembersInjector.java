/*
 * Sets the ErrorException field that RegisterPresenterImpl inherits from its base presenter, on an
 * object that already exists, by delegating the write to BasePresenter_MembersInjector. This is
 * the same field step that RegisterPresenterImpl_Factory.get() runs after construction, with a new
 * provider call on each injection.
 */
package com.ralrebex.hyper.feature.register;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresenterImpl_MembersInjector
    implements MembersInjector<RegisterPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public RegisterPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<RegisterPresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new RegisterPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(RegisterPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
