/*
 * Declares the UpdateDetailActivity subcomponent and adds its Builder to the
 * AndroidInjector.Factory map under UpdateDetailActivity.class, letting a dispatching injector
 * resolve the right factory from the activity's class.
 */
package com.ralrebex.hyper.feature.detailupdate;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = UpdateDetailFeatureModule_UpdateDetailActivity.UpdateDetailActivitySubcomponent.class
)
public abstract class UpdateDetailFeatureModule_UpdateDetailActivity {
  /**
   * Private constructor: the module only carries abstract declarations and is never instantiated.
   */
  private UpdateDetailFeatureModule_UpdateDetailActivity() {}

  @Binds
  @ClassKey(UpdateDetailActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface UpdateDetailActivitySubcomponent extends AndroidInjector<UpdateDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpdateDetailActivity> {
    }
  }
}
