/*
 * Injects a SplashActivity, first filling the fields declared on MVPActivity and then its own
 * presenter. The base-class fields, a fragment DispatchingAndroidInjector and a Context, are set
 * through MVPActivity_MembersInjector. The three providers are kept from construction, and each is
 * queried once per injectMembers call.
 */
package com.ralrebex.hyper.feature.splash;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralrebex.hyper.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Supplies the DispatchingAndroidInjector for androidx Fragment types, which is stored on the
   * MVPActivity base class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SplashContract.SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider, Provider<SplashContract.SplashPresenter> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider, Provider<SplashContract.SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(dispatchingAndroidInjectorProvider, contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Supertype fields go in before the subclass's own field, so the presenter is assigned only
    // after the base-class state exists.
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashActivity instance,
      SplashContract.SplashPresenter presenter) {
    // The field takes the SplashPresenter contract type, not the implementation, and must be
    // visible from this package for the direct write.
    instance.presenter = presenter;
  }
}
