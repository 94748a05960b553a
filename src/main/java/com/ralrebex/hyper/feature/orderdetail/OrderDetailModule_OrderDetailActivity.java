/*
 * Registers the OrderDetailActivity subcomponent's builder as that activity's
 * AndroidInjector.Factory, in a map keyed by the activity class, which a
 * DispatchingAndroidInjector consults when injecting it.
 */
package com.ralrebex.hyper.feature.orderdetail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OrderDetailModule_OrderDetailActivity.OrderDetailActivitySubcomponent.class)
public abstract class OrderDetailModule_OrderDetailActivity {
  /**
   * The class holds only abstract bindings, so it is never instantiated.
   */
  private OrderDetailModule_OrderDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OrderDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface OrderDetailActivitySubcomponent
      extends AndroidInjector<OrderDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderDetailActivity> {}
  }
}
