/*
 * Fills the injectable fields of a MainActivity that already exists. injectMembers first hands the
 * two fields declared through the MVPActivity base to MVPActivity_MembersInjector, then sets the
 * activity's own userRepository field. Each call asks all three providers again, so reinjecting an
 * activity overwrites every field.
 */
package com.ralrebex.hyper.feature;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralrebex.hyper.base.MVPActivity_MembersInjector;
import com.ralrebex.hyper.data.repositroy.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new MainActivity_MembersInjector(dispatchingAndroidInjectorProvider, contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The inherited fields are filled first through the shared MVPActivity helper. The fragment
    // injector and the Context are therefore in place before userRepository is assigned.
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * This is a direct field write, so userRepository must not be private and must be visible in
   * this package. A null argument is stored unchecked.
   */
  public static void injectUserRepository(MainActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
