/*
 * Registers how an OrderSummary gets its dependencies: the module declares a subcomponent, and its
 * builder is bound into Dagger's class-keyed map of injector factories under OrderSummary.class. A
 * dispatching injector can then look up that key, build the subcomponent and inject the
 * OrderSummary.
 */
package com.ralrebex.hyper.feature.ordersummary;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = OrderSummaryModule_OrderSummaryActivity.OrderSummarySubcomponent.class
)
public abstract class OrderSummaryModule_OrderSummaryActivity {
  /**
   * The private constructor keeps this holder from being instantiated; only its annotations are
   * read.
   */
  private OrderSummaryModule_OrderSummaryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OrderSummary.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderSummarySubcomponent.Builder builder);

  @Subcomponent
  public interface OrderSummarySubcomponent extends AndroidInjector<OrderSummary> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderSummary> {}
  }
}
