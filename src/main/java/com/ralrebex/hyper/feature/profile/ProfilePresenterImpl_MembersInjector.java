/*
 * Sets the inherited ErrorException on an existing ProfilePresenterImpl by delegating to the base
 * presenter's injector, mirroring the step the factory performs right after construction.
 */
package com.ralrebex.hyper.feature.profile;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenterImpl_MembersInjector implements MembersInjector<ProfilePresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public ProfilePresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<ProfilePresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new ProfilePresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(ProfilePresenterImpl instance) {
    // The provider is asked on each call, so repeated injection may assign a different object
    // unless the binding is scoped.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
