/*
 * Fills in the presenter field of a ProfileSettingFragment. injectMembers takes a presenter from
 * the held provider and hands it to the static injectPresenter, which writes the field directly
 * and also serves callers that already hold a presenter.
 */
package com.ralrebex.hyper.feature.profileedit.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileSettingFragment_MembersInjector implements MembersInjector<ProfileSettingFragment> {
  private final Provider<ProfileSettingContract.ProfileSettingPresenter> presenterProvider;

  public ProfileSettingFragment_MembersInjector(
      Provider<ProfileSettingContract.ProfileSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileSettingFragment> create(
      Provider<ProfileSettingContract.ProfileSettingPresenter> presenterProvider) {
    return new ProfileSettingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileSettingFragment instance) {
    // A fresh get() per injection means presenter sharing between fragments depends entirely on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());

  }

  public static void injectPresenter(
      ProfileSettingFragment instance,
      ProfileSettingContract.ProfileSettingPresenter presenter) {
    // Written directly from this package, so presenter cannot be made private without breaking
    // this line.
    instance.presenter = presenter;
  }
}
