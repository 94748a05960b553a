/*
 * Fills the injectable fields of a RegisterActivity from four Dagger providers. The two fields it
 * shares with the other MVP activities, the fragment injector and the Context, are set through
 * MVPActivity_MembersInjector. The presenter and the phone validation bridge are then assigned
 * directly on the activity. Each call to injectMembers asks every provider for a value again, so
 * how each provider is scoped decides whether the activity gets a shared object or a new one.
 */
package com.ralrebex.hyper.feature.register;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralrebex.hyper.base.MVPActivity_MembersInjector;
import com.ralrebex.hyper.feature.login.PhoneValidationBridge;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector
    implements MembersInjector<RegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RegisterContract.RegisterPresenter> presenterProvider;

  private final Provider<PhoneValidationBridge> phoneValidationBridgeProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector does no work. A
   * null provider fails only later, when injectMembers calls get() on it.
   */
  public RegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<RegisterContract.RegisterPresenter> presenterProvider,
      Provider<PhoneValidationBridge> phoneValidationBridgeProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.phoneValidationBridgeProvider = phoneValidationBridgeProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<RegisterContract.RegisterPresenter> presenterProvider,
      Provider<PhoneValidationBridge> phoneValidationBridgeProvider) {
    return new RegisterActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, contextProvider, presenterProvider, phoneValidationBridgeProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Fields declared on the MVP base activity are filled first, through that class's own
    // injector, and the fields declared on RegisterActivity follow.
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());

    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());

    injectPresenter(instance, presenterProvider.get());
    injectPhoneValidationBridge(instance, phoneValidationBridgeProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. Because the method
   * is static, code that already holds a presenter can set it without going through a provider.
   */
  public static void injectPresenter(RegisterActivity instance,
      RegisterContract.RegisterPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Works like injectPresenter but for the bridge. Whatever value is passed in, null included, is
   * stored as is.
   */
  public static void injectPhoneValidationBridge(RegisterActivity instance,
      PhoneValidationBridge phoneValidationBridge) {
    instance.phoneValidationBridge = phoneValidationBridge;
  }
}
