/*
 * Sets only the exception member AddressSettingPresenterImpl inherits from its base presenter, by
 * taking a value from the held provider and passing it to BasePresenter_MembersInjector.
 */
package com.ralrebex.hyper.feature.profileedit.address;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSettingPresenterImpl_MembersInjector implements MembersInjector<AddressSettingPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public AddressSettingPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<AddressSettingPresenterImpl> create(Provider<ErrorException> exceptionProvider) {
    return new AddressSettingPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(AddressSettingPresenterImpl instance) {
    // This is the same step get() in the factory performs, but for an instance that was built
    // elsewhere; applying both sets the member twice.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
