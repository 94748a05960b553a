/*
 * Registers a Dagger subcomponent for CartActivity. Its Builder is bound as an
 * AndroidInjector.Factory into the map keyed by CartActivity.class, where a
 * DispatchingAndroidInjector finds it when that activity needs injecting.
 */
package com.ralrebex.hyper.feature.cart;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CartModule_CartActivity.CartActivitySubcomponent.class)
public abstract class CartModule_CartActivity {
  private CartModule_CartActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CartActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CartActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CartActivitySubcomponent extends AndroidInjector<CartActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CartActivity> {}
  }
}
