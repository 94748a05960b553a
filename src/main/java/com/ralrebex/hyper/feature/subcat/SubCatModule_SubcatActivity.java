/*
 * Registers the builder of a SubCatActivity subcomponent in Dagger's class-keyed multibound map of
 * Android injector factories. A dispatching injector then finds it by SubCatActivity's class.
 */
package com.ralrebex.hyper.feature.subcat;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SubCatModule_SubcatActivity.SubCatActivitySubcomponent.class)
public abstract class SubCatModule_SubcatActivity {
  private SubCatModule_SubcatActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SubCatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubCatActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SubCatActivitySubcomponent extends AndroidInjector<SubCatActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubCatActivity> {}
  }
}
