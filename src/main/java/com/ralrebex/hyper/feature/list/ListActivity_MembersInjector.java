/*
 * Fills the injected fields of a ListActivity from three providers. The fragment injector and the
 * context are set through the base activity's static injectors, and the presenter is assigned
 * here. The providers are stored at construction and read only when injectMembers runs, each once
 * per call.
 */
package com.ralrebex.hyper.feature.list;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralrebex.hyper.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ListActivity_MembersInjector implements MembersInjector<ListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ListContract.ListPresenter> presenterProvider;

  public ListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider, Provider<ListContract.ListPresenter> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider, Provider<ListContract.ListPresenter> presenterProvider) {
    return new ListActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ListActivity instance) {
    // Fields owned by the base activity's injector are set first, then the list-specific
    // presenter.
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This setter is static, so it can be called without an injector instance. It writes the field
   * directly with no null check.
   */
  public static void injectPresenter(ListActivity instance, ListContract.ListPresenter presenter) {
    instance.presenter = presenter;
  }
}
