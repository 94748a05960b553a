/*
 * Sets the ErrorException field that RequestAddressPresneterImpl inherits from its base presenter,
 * on an instance that already exists. It does the same field step that the matching factory runs
 * after construction, and it asks the provider for a value on every injectMembers call.
 */
package com.ralrebex.hyper.feature.requestaddress;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestAddressPresneterImpl_MembersInjector
    implements MembersInjector<RequestAddressPresneterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public RequestAddressPresneterImpl_MembersInjector(
      Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<RequestAddressPresneterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new RequestAddressPresneterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(RequestAddressPresneterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
