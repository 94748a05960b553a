/*
 * Injects a LoginActivity's four fields. The fragment injector and the context go through the base
 * activity's static injectors, then the login presenter and the phone validation bridge go through
 * this class's own setters. The providers are held from construction and each is read once per
 * injectMembers call.
 */
package com.ralrebex.hyper.feature.login;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralrebex.hyper.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  /**
   * This is typed by the concrete LoginPresenterImpl rather than a contract interface, so the
   * activity field receives that exact class.
   */
  private final Provider<LoginPresenterImpl> presenterProvider;

  private final Provider<PhoneValidationBridge> phoneValidationBridgeProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<LoginPresenterImpl> presenterProvider,
      Provider<PhoneValidationBridge> phoneValidationBridgeProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.phoneValidationBridgeProvider = phoneValidationBridgeProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<LoginPresenterImpl> presenterProvider,
      Provider<PhoneValidationBridge> phoneValidationBridgeProvider) {
    return new LoginActivity_MembersInjector(
        dispatchingAndroidInjectorProvider,
        contextProvider,
        presenterProvider,
        phoneValidationBridgeProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base fields are set first, then the two login-specific fields; no assignment depends on
    // another's value.
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPhoneValidationBridge(instance, phoneValidationBridgeProvider.get());
  }

  /**
   * This static setter writes the field directly without a null check.
   */
  public static void injectPresenter(LoginActivity instance, LoginPresenterImpl presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same pattern as injectPresenter, for the bridge field; it can be called without an injector
   * instance.
   */
  public static void injectPhoneValidationBridge(
      LoginActivity instance, PhoneValidationBridge phoneValidationBridge) {
    instance.phoneValidationBridge = phoneValidationBridge;
  }
}
