/*
 * Sets the ErrorException field on an existing CategoryPresenterImpl by delegating to
 * BasePresenter_MembersInjector, since that field belongs to the base presenter. It performs only
 * this field step; constructor dependencies come from CategoryPresenterImpl_Factory.
 */
package com.ralrebex.hyper.feature.category;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryPresenterImpl_MembersInjector implements MembersInjector<CategoryPresenterImpl> {
  private final Provider<ErrorException> exceptionProvider;

  public CategoryPresenterImpl_MembersInjector(Provider<ErrorException> exceptionProvider) {
    this.exceptionProvider = exceptionProvider;
  }

  public static MembersInjector<CategoryPresenterImpl> create(
      Provider<ErrorException> exceptionProvider) {
    return new CategoryPresenterImpl_MembersInjector(exceptionProvider);
  }

  @Override
  public void injectMembers(CategoryPresenterImpl instance) {
    // Each call takes a new value from the provider rather than caching one in this injector.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
  }
}
