/*
 * Fills an existing OrderSummary's injected members. The fragment dispatching injector and the
 * context go to members inherited from MVPActivity, through that base class's injector. The
 * presenter is then written straight to OrderSummary's own field. Providers are resolved on every
 * injectMembers call, and the static injectPresenter lets other code set only the presenter.
 */
package com.ralrebex.hyper.feature.ordersummary;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralrebex.hyper.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderSummary_MembersInjector implements MembersInjector<OrderSummary> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  /**
   * This field is typed as the contract interface, so the screen receives whatever implementation
   * the graph binds to it.
   */
  private final Provider<OrderSummaryContract.OrderSummaryPresenter> presenterProvider;

  public OrderSummary_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<OrderSummaryContract.OrderSummaryPresenter> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderSummary> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<OrderSummaryContract.OrderSummaryPresenter> presenterProvider) {
    return new OrderSummary_MembersInjector(dispatchingAndroidInjectorProvider, contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderSummary instance) {
    // Base-class members are filled first and the subclass's presenter last, so the superclass
    // state is in place before the presenter is assigned.
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderSummary instance,
      OrderSummaryContract.OrderSummaryPresenter presenter) {
    // This is a plain field write, so the presenter field must be visible within this package and
    // cannot be private.
    instance.presenter = presenter;
  }
}
