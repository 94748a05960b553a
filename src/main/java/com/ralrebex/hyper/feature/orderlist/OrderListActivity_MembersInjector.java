/*
 * Sets the injectable fields of an OrderListActivity from three providers. Each injectMembers call
 * takes one value per provider. It passes the fragment injector and the context to the MVPActivity
 * helpers before assigning the OrderListContract.OrderPresenter, so the base-class fields are set
 * first. The static injectPresenter writes only the presenter and can be called on its own.
 */
package com.ralrebex.hyper.feature.orderlist;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralrebex.hyper.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderListActivity_MembersInjector
    implements MembersInjector<OrderListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  /**
   * The field is typed by the contract interface, so whatever OrderPresenter implementation is
   * bound can be supplied.
   */
  private final Provider<OrderListContract.OrderPresenter> presenterProvider;

  public OrderListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<OrderListContract.OrderPresenter> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<OrderListContract.OrderPresenter> presenterProvider) {
    return new OrderListActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      OrderListActivity instance, OrderListContract.OrderPresenter presenter) {
    // This writes the field directly, which needs presenter to be accessible from this package.
    instance.presenter = presenter;
  }
}
