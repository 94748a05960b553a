/*
 * Populates an OrderConfirmActivity after it has been created. injectMembers sets the fragment
 * injector and Context via MVPActivity_MembersInjector's shared helpers, then assigns the
 * order-confirmation presenter to the activity's own field. Each of the three providers is queried
 * once per call, in that fixed order, so each injection receives fresh provider results.
 */
package com.ralrebex.hyper.feature.orderconfirm;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralrebex.hyper.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderConfirmActivity_MembersInjector implements MembersInjector<OrderConfirmActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OrderConfirmContract.OrderConfirmPresenter> presenterProvider;

  public OrderConfirmActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<OrderConfirmContract.OrderConfirmPresenter> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderConfirmActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<OrderConfirmContract.OrderConfirmPresenter> presenterProvider) {
    return new OrderConfirmActivity_MembersInjector(dispatchingAndroidInjectorProvider, contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderConfirmActivity instance) {
    // Inherited MVPActivity fields go through that class's injector helpers rather than direct
    // assignment; the presenter is set after them.
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field assignment requires presenter to be visible within this package; any value, null
   * included, is stored unchanged.
   */
  public static void injectPresenter(OrderConfirmActivity instance,
      OrderConfirmContract.OrderConfirmPresenter presenter) {
    instance.presenter = presenter;
  }
}
