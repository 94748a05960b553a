/*
 * Injects a ForgetPwActivity after it has been created. The fragment dispatching injector and the
 * Context go through the base activity's injector, and the presenter and PhoneValidationBridge are
 * written to the activity's own fields. Each provider is read once per injectMembers call. The
 * static create method and the inject helpers let components build this injector or set single
 * fields.
 */
package com.ralrebex.hyper.feature.forgetpw;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralrebex.hyper.base.MVPActivity_MembersInjector;
import com.ralrebex.hyper.feature.login.PhoneValidationBridge;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ForgetPwActivity_MembersInjector implements MembersInjector<ForgetPwActivity> {
  /**
   * Supplies the DispatchingAndroidInjector for fragments, which is stored on the activity through
   * the base activity's injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ForgetPwContract.ForgetPwPresenter> presenterProvider;

  private final Provider<PhoneValidationBridge> phoneValidationBridgeProvider;

  public ForgetPwActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<ForgetPwContract.ForgetPwPresenter> presenterProvider,
      Provider<PhoneValidationBridge> phoneValidationBridgeProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.phoneValidationBridgeProvider = phoneValidationBridgeProvider;
  }

  public static MembersInjector<ForgetPwActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<ForgetPwContract.ForgetPwPresenter> presenterProvider,
      Provider<PhoneValidationBridge> phoneValidationBridgeProvider) {
    return new ForgetPwActivity_MembersInjector(dispatchingAndroidInjectorProvider, contextProvider, presenterProvider, phoneValidationBridgeProvider);
  }

  @Override
  public void injectMembers(ForgetPwActivity instance) {
    // Base-class fields are set before the activity's own fields, which follows Dagger's
    // superclass-first member injection order.
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The bridge is set last; code that uses it must wait until injectMembers has returned.
    injectPhoneValidationBridge(instance, phoneValidationBridgeProvider.get());
  }

  /**
   * This is a direct field write, so it replaces any presenter already assigned, and the field
   * must be visible to this package.
   */
  public static void injectPresenter(ForgetPwActivity instance, ForgetPwContract.ForgetPwPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPhoneValidationBridge(ForgetPwActivity instance,
      PhoneValidationBridge phoneValidationBridge) {
    instance.phoneValidationBridge = phoneValidationBridge;
  }
}
