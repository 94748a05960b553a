/*
 * Injects a ProfileFragment by taking its presenter from the provider and writing it to the
 * fragment's field. It sets no base-class members, unlike the activity injectors, so no
 * dispatching injector or context is assigned here.
 */
package com.ralrebex.hyper.feature.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfileContract.ProfilePresenter> presenterProvider;

  public ProfileFragment_MembersInjector(Provider<ProfileContract.ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<ProfileContract.ProfilePresenter> presenterProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The provider is resolved on every call, so reinjecting may replace the presenter with a new
    // object.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileFragment instance, ProfileContract.ProfilePresenter presenter) {
    // This is a plain field assignment, so the presenter field cannot be private.
    instance.presenter = presenter;
  }
}
