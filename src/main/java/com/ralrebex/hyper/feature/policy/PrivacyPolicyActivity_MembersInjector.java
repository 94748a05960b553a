/*
 * Fills an existing PrivacyPolicyActivity's injected members. The fragment dispatching injector
 * and the context go to members inherited from MVPActivity through that base class's injector. The
 * presenter is then assigned to the activity's own field. Every injectMembers call resolves all
 * three providers again, and the static injectPresenter lets other code set only the presenter.
 */
package com.ralrebex.hyper.feature.policy;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralrebex.hyper.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  /**
   * The field is typed as the policy contract's presenter interface, so the activity receives
   * whatever implementation the graph binds to it.
   */
  private final Provider<PolicyContract.PolicyPresenter> presenterProvider;

  public PrivacyPolicyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider, Provider<PolicyContract.PolicyPresenter> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivacyPolicyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider, Provider<PolicyContract.PolicyPresenter> presenterProvider) {
    return new PrivacyPolicyActivity_MembersInjector(dispatchingAndroidInjectorProvider, contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    // Inherited members are set before the subclass field, so base-class state exists by the time
    // the presenter is assigned.
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PrivacyPolicyActivity instance, PolicyContract.PolicyPresenter presenter) {
    // This is a direct field write, so the presenter field must be reachable from this package and
    // cannot be private.
    instance.presenter = presenter;
  }
}
