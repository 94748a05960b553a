/*
 * Registers how RegisterActivity is injected. The Builder of the nested subcomponent is bound into
 * Dagger's class-keyed map of AndroidInjector factories. A dispatching injector can then look up
 * RegisterActivity.class, build the subcomponent and let it inject the activity.
 */
package com.ralrebex.hyper.feature.register;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module( subcomponents = {
    RegisterModule_RegisterActivity.RegisterActivitySubcomponent.class
})
public abstract class RegisterModule_RegisterActivity {
  private RegisterModule_RegisterActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {}
  }
}
