/*
 * Fills three fields of an existing UpdateDetailActivity from separate providers. The base-type
 * DispatchingAndroidInjector and Context are set through MVPActivity_MembersInjector. The
 * UpdateDetailPresenter is set by this class's static helper. Unlike the detail screen's injector,
 * it injects no UserRepository.
 */
package com.ralrebex.hyper.feature.detailupdate;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralrebex.hyper.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UpdateDetailActivity_MembersInjector implements MembersInjector<UpdateDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UpdateDetailContract.UpdateDetailPresenter> presenterProvider;

  public UpdateDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<UpdateDetailContract.UpdateDetailPresenter> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<UpdateDetailContract.UpdateDetailPresenter> presenterProvider) {
    return new UpdateDetailActivity_MembersInjector(dispatchingAndroidInjectorProvider, contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdateDetailActivity instance) {
    // The base fields are filled before the presenter, in the same order the detail screen's
    // injector uses.
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so it can be used without an injector instance; it writes the field directly and does
   * no null check.
   */
  public static void injectPresenter(UpdateDetailActivity instance,
      UpdateDetailContract.UpdateDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
