/*
 * Sets the presenter field of a RequestAttribute to a RequestAttributePresenter taken from the
 * stored provider. The static injectPresenter lets a component set that field directly without
 * building this injector.
 */
package com.ralrebex.hyper.feature.fav.requestattribute;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestAttribute_MembersInjector implements MembersInjector<RequestAttribute> {
  private final Provider<RequestAttributeContract.RequestAttributePresenter> presenterProvider;

  public RequestAttribute_MembersInjector(Provider<RequestAttributeContract.RequestAttributePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RequestAttribute> create(
      Provider<RequestAttributeContract.RequestAttributePresenter> presenterProvider) {
    return new RequestAttribute_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RequestAttribute instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RequestAttribute instance,
      RequestAttributeContract.RequestAttributePresenter presenter) {
    // This is a plain field write, so the field must be visible to this package, and any presenter
    // already assigned is overwritten.
    instance.presenter = presenter;
  }
}
