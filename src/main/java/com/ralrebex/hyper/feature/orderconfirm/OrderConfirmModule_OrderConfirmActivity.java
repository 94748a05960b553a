/*
 * Declares the subcomponent that injects OrderConfirmActivity and adds its Builder to the
 * class-keyed map of AndroidInjector factories. At runtime a dispatching injector uses the
 * activity's class to find the right factory.
 */
package com.ralrebex.hyper.feature.orderconfirm;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OrderConfirmModule_OrderConfirmActivity.OrderConfirmActivitySubcomponent.class
)
public abstract class OrderConfirmModule_OrderConfirmActivity {
  private OrderConfirmModule_OrderConfirmActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OrderConfirmActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderConfirmActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface OrderConfirmActivitySubcomponent extends AndroidInjector<OrderConfirmActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderConfirmActivity> {
    }
  }
}
