/*
 * Injects a SubCatActivity by setting the MVPActivity base-class fields first, a fragment
 * DispatchingAndroidInjector and a Context, and then the activity's presenter. Each of the three
 * providers is queried once per injectMembers call. Unlike the splash injector, the presenter is
 * requested as the concrete SubCatPresnterImpl class.
 */
package com.ralrebex.hyper.feature.subcat;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralrebex.hyper.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubCatActivity_MembersInjector implements MembersInjector<SubCatActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  /**
   * Typed as the concrete SubCatPresnterImpl rather than a contract interface, so this injector
   * depends directly on that class and its factory.
   */
  private final Provider<SubCatPresnterImpl> presenterProvider;

  public SubCatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider, Provider<SubCatPresnterImpl> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubCatActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider, Provider<SubCatPresnterImpl> presenterProvider) {
    return new SubCatActivity_MembersInjector(dispatchingAndroidInjectorProvider, contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SubCatActivity instance) {
    // Base-class fields are filled before the subclass's presenter, following the supertype-first
    // order used for MVPActivity subclasses.
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SubCatActivity instance, SubCatPresnterImpl presenter) {
    // The direct field write requires presenter to be non-private and accessible from this
    // package.
    instance.presenter = presenter;
  }
}
