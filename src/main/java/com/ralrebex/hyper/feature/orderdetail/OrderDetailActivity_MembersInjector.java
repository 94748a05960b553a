/*
 * Sets the injectable fields of an OrderDetailActivity from three providers. Each injectMembers
 * call takes one value from each provider. It hands the fragment injector and the context to the
 * MVPActivity helpers before assigning the presenter, so the base-class fields are filled first.
 * create and the public constructor build the same injector, and the static injectPresenter lets
 * other code set only the presenter.
 */
package com.ralrebex.hyper.feature.orderdetail;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralrebex.hyper.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector
    implements MembersInjector<OrderDetailActivity> {
  /**
   * Each provider is read on every injectMembers call, and the providers are fixed once the
   * constructor has run.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OrdertDetailContract.OrderDetailPresenter> presenterProvider;

  public OrderDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<OrdertDetailContract.OrderDetailPresenter> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<OrdertDetailContract.OrderDetailPresenter> presenterProvider) {
    return new OrderDetailActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      OrderDetailActivity instance, OrdertDetailContract.OrderDetailPresenter presenter) {
    // This writes the field directly, so presenter must stay visible to this package or injection
    // stops compiling.
    instance.presenter = presenter;
  }
}
