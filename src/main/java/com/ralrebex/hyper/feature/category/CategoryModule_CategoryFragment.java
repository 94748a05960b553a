/*
 * Declares a subcomponent for CategoryFragment and binds its Builder into the
 * AndroidInjector.Factory map under the key CategoryFragment.class, so a dispatching injector can
 * find how to inject a fragment by its class.
 */
package com.ralrebex.hyper.feature.category;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CategoryModule_CategoryFragment.CategoryFragmentSubcomponent.class
)
public abstract class CategoryModule_CategoryFragment {
  /**
   * Private constructor: the class holds only abstract binding declarations and is never
   * instantiated.
   */
  private CategoryModule_CategoryFragment() {}

  @Binds
  @ClassKey(CategoryFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoryFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoryFragment> {
    }
  }
}
