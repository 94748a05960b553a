/*
 * Sets the ErrorException field on an existing UpdateDetailPresenterImpl through
 * BasePresenter_MembersInjector, since the field is declared on the base presenter. Constructor
 * arguments are supplied separately by UpdateDetailPresenterImpl_Factory.
 */
package com.ralrebex.hyper.feature.detailupdate;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDetailPresenterImpl_MembersInjector implements MembersInjector<UpdateDetailPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public UpdateDetailPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<UpdateDetailPresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new UpdateDetailPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(UpdateDetailPresenterImpl instance) {
    // Fetches from the provider on every call; no value is cached in this injector.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
