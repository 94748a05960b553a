/*
 * Assigns the filter presenter to a FilterBottomSheetDialogFragment's presenter field, reading the
 * provider once per injectMembers call.
 */
package com.ralrebex.hyper.feature.list.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterBottomSheetDialogFragment_MembersInjector
    implements MembersInjector<FilterBottomSheetDialogFragment> {
  private final Provider<FilterContract.FilterPresenter> presenterProvider;

  public FilterBottomSheetDialogFragment_MembersInjector(
      Provider<FilterContract.FilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilterBottomSheetDialogFragment> create(
      Provider<FilterContract.FilterPresenter> presenterProvider) {
    return new FilterBottomSheetDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FilterBottomSheetDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This static setter can be used without an injector instance. It writes the field directly with
   * no null check, so a null presenter is stored as is.
   */
  public static void injectPresenter(
      FilterBottomSheetDialogFragment instance, FilterContract.FilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
