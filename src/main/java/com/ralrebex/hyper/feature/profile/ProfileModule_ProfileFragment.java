/*
 * Registers injection for ProfileFragment. The module declares a subcomponent whose builder is
 * bound under ProfileFragment.class in Dagger's class-keyed factory map. A dispatching injector
 * looks up that key to build the subcomponent that injects the fragment.
 */
package com.ralrebex.hyper.feature.profile;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ProfileModule_ProfileFragment.ProfileFragmentSubcomponent.class
)
public abstract class ProfileModule_ProfileFragment {
  /**
   * Prevents instantiation; only the annotations are used.
   */
  private ProfileModule_ProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
  }
}
