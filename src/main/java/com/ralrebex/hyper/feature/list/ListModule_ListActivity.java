/*
 * Registers a factory for a subcomponent that injects a ListActivity. The factory goes into a
 * Dagger-Android map under the ListActivity class key, and the dispatching injector looks it up by
 * the activity's class.
 */
package com.ralrebex.hyper.feature.list;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ListModule_ListActivity.ListActivitySubcomponent.class)
public abstract class ListModule_ListActivity {
  private ListModule_ListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ListActivitySubcomponent extends AndroidInjector<ListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ListActivity> {}
  }
}
