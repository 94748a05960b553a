/*
 * Fills in the presenter field of a LanguageSettingFragment. injectMembers pulls a presenter from
 * the held provider and passes it to the static injectPresenter, which assigns the field directly
 * and can also be called on its own with a ready presenter.
 */
package com.ralrebex.hyper.feature.profileedit.language;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageSettingFragment_MembersInjector implements MembersInjector<LanguageSettingFragment> {
  private final Provider<LanguageSettingContract.LanguageSettingPresenter> presenterProvider;

  public LanguageSettingFragment_MembersInjector(
      Provider<LanguageSettingContract.LanguageSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LanguageSettingFragment> create(
      Provider<LanguageSettingContract.LanguageSettingPresenter> presenterProvider) {
    return new LanguageSettingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LanguageSettingFragment instance) {
    // Each injection calls get() again, so sharing of presenters between fragments is decided by
    // the provider's scope alone.
    injectPresenter(instance, presenterProvider.get());

  }

  public static void injectPresenter(
      LanguageSettingFragment instance,
      LanguageSettingContract.LanguageSettingPresenter presenter) {
    // Direct assignment from this package, which requires the presenter field to remain
    // non-private.
    instance.presenter = presenter;
  }
}
