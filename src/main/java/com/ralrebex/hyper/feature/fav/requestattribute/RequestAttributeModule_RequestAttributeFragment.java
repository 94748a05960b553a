/*
 * Registers a Dagger subcomponent that injects RequestAttribute instances and places its builder
 * in Dagger's Android map of injector factories, so a dispatching injector can look up that class
 * and create its injector.
 */
package com.ralrebex.hyper.feature.fav.requestattribute;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RequestAttributeModule_RequestAttributeFragment.RequestAttributeSubcomponent.class)
public abstract class RequestAttributeModule_RequestAttributeFragment {
  private RequestAttributeModule_RequestAttributeFragment() {}

  /**
   * The builder is bound into the multibound map under the RequestAttribute class key; another
   * entry with the same key would fail the graph build as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(RequestAttribute.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestAttributeSubcomponent.Builder builder);

  @Subcomponent
  public interface RequestAttributeSubcomponent extends AndroidInjector<RequestAttribute> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RequestAttribute> {}
  }
}
