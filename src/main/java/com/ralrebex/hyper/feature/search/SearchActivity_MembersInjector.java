/*
 * Fills the injectable fields of a SearchActivity from three Dagger providers. The fragment
 * injector and the Context are written through MVPActivity_MembersInjector, the helper shared by
 * the MVP activities, and the search presenter is assigned directly. Each injectMembers call asks
 * every provider for a value again.
 */
package com.ralrebex.hyper.feature.search;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralrebex.hyper.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SearchContract.SearchPresenter> presenterProvider;

  /**
   * Stores the providers without calling them. A null provider fails only when injectMembers
   * reaches it.
   */
  public SearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<SearchContract.SearchPresenter> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<SearchContract.SearchPresenter> presenterProvider) {
    return new SearchActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Base activity fields are filled first, in the same order that
    // RegisterActivity_MembersInjector uses, and only then the presenter declared on
    // SearchActivity.
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());

    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());

    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static direct write of the presenter field, so the field must be visible in this package. It
   * lets callers that already hold a presenter set it without a provider.
   */
  public static void injectPresenter(SearchActivity instance,
      SearchContract.SearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
