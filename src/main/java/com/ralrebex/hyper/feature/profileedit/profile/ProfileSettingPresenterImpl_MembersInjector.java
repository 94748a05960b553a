/*
 * Sets only the exception member ProfileSettingPresenterImpl inherits from its base presenter, by
 * reading the held provider and passing the value to BasePresenter_MembersInjector.
 */
package com.ralrebex.hyper.feature.profileedit.profile;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileSettingPresenterImpl_MembersInjector implements MembersInjector<ProfileSettingPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public ProfileSettingPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<ProfileSettingPresenterImpl> create(Provider<ErrorException> exceptionProvider) {
    return new ProfileSettingPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(ProfileSettingPresenterImpl instance) {
    // Performs the same step as the factory's get(), for instances built some other way; doing
    // both on one instance sets the member twice.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
