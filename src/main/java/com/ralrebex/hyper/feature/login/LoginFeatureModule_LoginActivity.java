/*
 * Binds a builder for the LoginActivity subcomponent into the Dagger-Android map of injector
 * factories, keyed by LoginActivity's class. The dispatching injector uses it to create that
 * subcomponent and inject the activity's fields.
 */
package com.ralrebex.hyper.feature.login;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        LoginFeatureModule_LoginActivity.LoginActivitySubcomponent.class)
public abstract class LoginFeatureModule_LoginActivity {
  private LoginFeatureModule_LoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
