/*
 * Sets two fields on an MVPActivity: a fragment-dispatching injector and a Context. The
 * constructor and create only store the providers. injectMembers reads each provider once per call
 * and passes the values to the static setters, injector first and context second. Each setter
 * assigns its field directly, so those fields must be reachable from this package. The setters can
 * be used alone to set just one field.
 */
package com.ralrebex.hyper.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MVPActivity_MembersInjector implements MembersInjector<MVPActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  public MVPActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<MVPActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider) {
    return new MVPActivity_MembersInjector(dispatchingAndroidInjectorProvider, contextProvider);
  }

  /**
   * The two fields do not depend on each other, so the order only decides which provider is called
   * first.
   */
  @Override
  public void injectMembers(MVPActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectDispatchingAndroidInjector(MVPActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Whatever Context the provider supplies is stored as it is, and a null value is stored too.
   */
  public static void injectContext(MVPActivity instance, Context context) {
    instance.context = context;
  }
}
