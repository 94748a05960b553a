/*
 * Declares the DetailActivity subcomponent and binds its Builder into the class-keyed
 * AndroidInjector.Factory map, which is how a dispatching injector finds the factory for a
 * DetailActivity at runtime.
 */
package com.ralrebex.hyper.feature.detail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DetailFeatureModule_DetailActivity.DetailActivitySubcomponent.class
)
public abstract class DetailFeatureModule_DetailActivity {
  private DetailFeatureModule_DetailActivity() {}

  @Binds
  @ClassKey(DetailActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DetailActivitySubcomponent extends AndroidInjector<DetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DetailActivity> {
    }
  }
}
