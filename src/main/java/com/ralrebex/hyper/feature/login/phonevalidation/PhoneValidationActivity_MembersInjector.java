/*
 * Fills the injectable fields of a PhoneValidationActivity that already exists. injectMembers
 * resolves three providers and sets the fragment injector and Context through
 * MVPActivity_MembersInjector's static helpers. It then stores the presenter in the activity's own
 * field. Each injectMembers call asks every provider for a value once, in that fixed order.
 */
package com.ralrebex.hyper.feature.login.phonevalidation;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralrebex.hyper.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PhoneValidationActivity_MembersInjector implements MembersInjector<PhoneValidationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PhoneValidationContract.PhoneValidationPresenter> presenterProvider;

  public PhoneValidationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<PhoneValidationContract.PhoneValidationPresenter> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhoneValidationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<PhoneValidationContract.PhoneValidationPresenter> presenterProvider) {
    return new PhoneValidationActivity_MembersInjector(dispatchingAndroidInjectorProvider, contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PhoneValidationActivity instance) {
    // Fields declared for MVPActivity are set through that class's own injector helpers, so this
    // class never touches them directly; the presenter field is set last.
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible from this package; the value is stored
   * exactly as given, including null.
   */
  public static void injectPresenter(PhoneValidationActivity instance,
      PhoneValidationContract.PhoneValidationPresenter presenter) {
    instance.presenter = presenter;
  }
}
