/*
 * Gives an already built CategoryFragment its presenter by writing the field from a stored
 * Provider, so the fragment needs no constructor arguments.
 */
package com.ralrebex.hyper.feature.category;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<CategoryContract.CategoryPresenter> presenterProvider;

  public CategoryFragment_MembersInjector(
      Provider<CategoryContract.CategoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<CategoryContract.CategoryPresenter> presenterProvider) {
    return new CategoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // The provider is asked again on every call, so whether two fragments share one presenter
    // depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CategoryFragment instance,
      CategoryContract.CategoryPresenter presenter) {
    // Plain field write with no null check: a null presenter leaves the field null.
    instance.presenter = presenter;
  }
}
