/*
 * Sets the exception field, declared on the base presenter, on an already built ListPresenter by
 * delegating to the base presenter's static injector. Each injectMembers call reads the provider
 * once and leaves the constructor arguments untouched.
 */
package com.ralrebex.hyper.feature.list;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListPresenter_MembersInjector implements MembersInjector<ListPresenter> {
  private final Provider<ErrorException> exceptionProvider;

  public ListPresenter_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<ListPresenter> create(Provider<ErrorException> exceptionProvider) {
    return new ListPresenter_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(ListPresenter instance) {
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
