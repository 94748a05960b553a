/*
 * Fills four fields of an existing DetailActivity, each from its own provider.
 * MVPActivity_MembersInjector's static helpers set two of them: the fragment
 * DispatchingAndroidInjector and a Context. The static helpers in this class set the other two:
 * the DetailPresenter and a UserRepository. injectMembers sets the base-type fields first, then
 * presenter, then repository.
 */
package com.ralrebex.hyper.feature.detail;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralrebex.hyper.base.MVPActivity_MembersInjector;
import com.ralrebex.hyper.data.repositroy.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DetailContract.DetailPresenter> presenterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<DetailContract.DetailPresenter> presenterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<DetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<DetailContract.DetailPresenter> presenterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DetailActivity_MembersInjector(dispatchingAndroidInjectorProvider, contextProvider, presenterProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    // The base-type fields go through the base injector's helpers instead of being assigned here,
    // so their assignment logic stays in one place.
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance, for example with a hand-built
   * presenter.
   */
  public static void injectPresenter(DetailActivity instance,
      DetailContract.DetailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain field write with no null check: passing null leaves userRepository null.
   */
  public static void injectUserRepository(DetailActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
