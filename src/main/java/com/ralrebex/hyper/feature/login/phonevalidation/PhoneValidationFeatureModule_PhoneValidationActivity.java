/*
 * Declares a Dagger subcomponent that injects PhoneValidationActivity and binds its Builder into
 * the multibound map of AndroidInjector factories under the activity's class key. A dispatching
 * injector can then look up that class and build the injector that fills the activity's fields.
 */
package com.ralrebex.hyper.feature.login.phonevalidation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PhoneValidationFeatureModule_PhoneValidationActivity.PhoneValidationActivitySubcomponent.class
)
public abstract class PhoneValidationFeatureModule_PhoneValidationActivity {
  private PhoneValidationFeatureModule_PhoneValidationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PhoneValidationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoneValidationActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PhoneValidationActivitySubcomponent extends AndroidInjector<PhoneValidationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhoneValidationActivity> {
    }
  }
}
