/*
 * Registers injection for PrivacyPolicyActivity. The module declares a subcomponent whose builder
 * is bound into Dagger's class-keyed map of injector factories under PrivacyPolicyActivity.class.
 * A dispatching injector uses that key to build the subcomponent that injects the activity.
 */
package com.ralrebex.hyper.feature.policy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = PolicyModule_PolicyActivity.PrivacyPolicyActivitySubcomponent.class
)
public abstract class PolicyModule_PolicyActivity {
  /**
   * Blocks instantiation, since only the annotations of this holder are read.
   */
  private PolicyModule_PolicyActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PrivacyPolicyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivacyPolicyActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PrivacyPolicyActivitySubcomponent extends AndroidInjector<PrivacyPolicyActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrivacyPolicyActivity> {}
  }
}
