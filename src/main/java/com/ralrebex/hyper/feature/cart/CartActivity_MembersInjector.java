/*
 * Fills the injectable fields of a CartActivity. The fragment injector and the Context declared by
 * its MVPActivity base are handled by MVPActivity_MembersInjector, and then its own presenter is
 * set. The presenter comes from a CartPresenterImpl provider, whose factory also injects the
 * presenter's exception handler before handing it over.
 */
package com.ralrebex.hyper.feature.cart;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralrebex.hyper.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CartPresenterImpl> presenterProvider;

  public CartActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider, Provider<CartPresenterImpl> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CartActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider, Provider<CartPresenterImpl> presenterProvider) {
    return new CartActivity_MembersInjector(dispatchingAndroidInjectorProvider, contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    // The base-class fields go in before the presenter, so the fragment injector and the Context
    // are already set when the presenter is assigned. Each field gets a fresh lookup from its
    // provider.
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is a direct field write, so presenter must not be private, and a null presenter would be
   * stored unchecked.
   */
  public static void injectPresenter(CartActivity instance, CartPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
