/*
 * Sets the four component-dispatching injector fields on a Hyper instance: one each for
 * activities, services, broadcast receivers and fragments. The constructor and create only store
 * four providers and fetch nothing. Each injectMembers call then asks every provider for its value
 * and passes it to the matching static setter, which assigns the field directly. The static
 * setters can also be called one at a time to set a single field without the providers.
 */
package com.ralrebex.hyper;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Because the setters assign Hyper's fields directly, those four fields must be visible from this
 * package, or this class will not compile.
 */
public final class Hyper_MembersInjector implements MembersInjector<Hyper> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingBroadcastInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;

  public Hyper_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingBroadcastInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
    this.dispatchingBroadcastInjectorProvider = dispatchingBroadcastInjectorProvider;
    this.dispatchingFragmentInjectorProvider = dispatchingFragmentInjectorProvider;
  }

  public static MembersInjector<Hyper> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingBroadcastInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider) {
    // The factory method and the constructor do the same thing, and either one can be used. The
    // argument order must match the constructor: activity, service, broadcast, then fragment.
    return new Hyper_MembersInjector(dispatchingActivityInjectorProvider, dispatchingServiceInjectorProvider, dispatchingBroadcastInjectorProvider, dispatchingFragmentInjectorProvider);
  }

  /**
   * Fields are filled in a fixed order: activity, service, broadcast, fragment. Each provider's
   * get() runs when this method is called, so an instance injected twice receives whatever the
   * providers return at that later moment.
   */
  @Override
  public void injectMembers(Hyper instance) {
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
    injectDispatchingBroadcastInjector(instance, dispatchingBroadcastInjectorProvider.get());
    injectDispatchingFragmentInjector(instance, dispatchingFragmentInjectorProvider.get());
  }

  /**
   * Each setter overwrites its field without any check, so passing null clears the field rather
   * than leaving it as it was.
   */
  public static void injectDispatchingActivityInjector(Hyper instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectDispatchingServiceInjector(Hyper instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void injectDispatchingBroadcastInjector(Hyper instance,
      DispatchingAndroidInjector<BroadcastReceiver> dispatchingBroadcastInjector) {
    instance.dispatchingBroadcastInjector = dispatchingBroadcastInjector;
  }

  public static void injectDispatchingFragmentInjector(Hyper instance,
      DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector) {
    instance.dispatchingFragmentInjector = dispatchingFragmentInjector;
  }
}
