/*
 * Registers SearchActivity for Dagger Android injection. The nested subcomponent's Builder is
 * bound into the class-keyed map of AndroidInjector factories under SearchActivity.class, where a
 * dispatching injector looks it up to inject the activity.
 */
package com.ralrebex.hyper.feature.search;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module( subcomponents = {
    SearchModule_SearchActivity.SearchActivitySubcomponent.class
})
public abstract class SearchModule_SearchActivity {
  private SearchModule_SearchActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchActivity> {}
  }
}
