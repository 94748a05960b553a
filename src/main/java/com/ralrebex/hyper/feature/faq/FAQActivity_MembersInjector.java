/*
 * Fills the injected fields of an FAQActivity from three providers when Dagger calls
 * injectMembers. The fragment injector and the context go through the base MVP activity's static
 * helpers, and then the presenter field is set directly. Each provider's get() is called once per
 * injection. The static create and injectPresenter methods let other wiring build this injector or
 * set the presenter without one.
 */
package com.ralrebex.hyper.feature.faq;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralrebex.hyper.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FAQActivity_MembersInjector implements MembersInjector<FAQActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FAQContract.FaqPresenter> presenterProvider;

  public FAQActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FAQContract.FaqPresenter> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FAQActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FAQContract.FaqPresenter> presenterProvider) {
    return new FAQActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, contextProvider, presenterProvider);
  }

  /**
   * Base-class fields are set before the activity's own presenter. Injecting the same activity
   * twice asks each provider again, so an unscoped provider hands out different objects.
   */
  @Override
  public void injectMembers(FAQActivity instance) {
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FAQActivity instance, FAQContract.FaqPresenter presenter) {
    instance.presenter = presenter;
  }
}
