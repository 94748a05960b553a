/*
 * Binds the OrderListActivity subcomponent's builder into the AndroidInjector.Factory map under
 * OrderListActivity.class. A DispatchingAndroidInjector finds it there when that activity is
 * injected.
 */
package com.ralrebex.hyper.feature.orderlist;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OrderListModule_OrderListAvtivity.OrderListActivitySubcomponent.class)
public abstract class OrderListModule_OrderListAvtivity {
  private OrderListModule_OrderListAvtivity() {}

  @Binds
  @IntoMap
  @ClassKey(OrderListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderListActivitySubcomponent.Builder builder);

  /**
   * Its Builder extends AndroidInjector.Builder, which is an AndroidInjector.Factory, so it can
   * serve as the map value bound above.
   */
  @Subcomponent
  public interface OrderListActivitySubcomponent extends AndroidInjector<OrderListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderListActivity> {}
  }
}
