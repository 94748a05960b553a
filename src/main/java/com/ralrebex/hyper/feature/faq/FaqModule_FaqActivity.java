/*
 * Registers a Dagger subcomponent for FAQActivity and binds its builder into the class-keyed map
 * of AndroidInjector factories. A dispatching injector can then look up FAQActivity by its class
 * and inject it.
 */
package com.ralrebex.hyper.feature.faq;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FaqModule_FaqActivity.FAQActivitySubcomponent.class)
public abstract class FaqModule_FaqActivity {
  private FaqModule_FaqActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FAQActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FAQActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface FAQActivitySubcomponent extends AndroidInjector<FAQActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FAQActivity> {}
  }
}
