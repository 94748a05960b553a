/*
 * Registers a Dagger subcomponent that injects ForgetPwActivity instances and binds its builder
 * into the Android injector factory map under the ForgetPwActivity class key, where a dispatching
 * injector can find it.
 */
package com.ralrebex.hyper.feature.forgetpw;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ForgetPwFeatureModule_ForgetPwActivity.ForgetPwActivitySubcomponent.class)
public abstract class ForgetPwFeatureModule_ForgetPwActivity {
  private ForgetPwFeatureModule_ForgetPwActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ForgetPwActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgetPwActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ForgetPwActivitySubcomponent extends AndroidInjector<ForgetPwActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgetPwActivity> {}
  }
}
