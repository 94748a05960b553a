/*
 * Sets only the inherited exception member of a LanguageSettingPresenterImpl, drawing the value
 * from the held provider and delegating the write to BasePresenter_MembersInjector.
 */
package com.ralrebex.hyper.feature.profileedit.language;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageSettingPresenterImpl_MembersInjector implements MembersInjector<LanguageSettingPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public LanguageSettingPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<LanguageSettingPresenterImpl> create(Provider<ErrorException> exceptionProvider) {
    return new LanguageSettingPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(LanguageSettingPresenterImpl instance) {
    // Mirrors the second step of the factory's get(), for instances constructed by other means;
    // using both on one instance writes the member twice.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
