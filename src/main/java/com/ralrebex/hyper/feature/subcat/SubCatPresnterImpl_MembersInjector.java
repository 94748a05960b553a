/*
 * Injects into an existing SubCatPresnterImpl only the ErrorException field of its base presenter.
 * The OrderRepository comes through the constructor, so this injector does not touch it.
 */
package com.ralrebex.hyper.feature.subcat;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubCatPresnterImpl_MembersInjector implements MembersInjector<SubCatPresnterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public SubCatPresnterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<SubCatPresnterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new SubCatPresnterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(SubCatPresnterImpl instance) {
    // The provider is asked again on each call, so re-injection can swap the field for a new
    // instance unless the binding is scoped.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
