/*
 * Builds a SettingPagerAdapter from a FragmentManager provider and a Context provider. get() reads
 * both providers on every call and so returns a new adapter each time. newSettingPagerAdapter
 * builds one from values already at hand, without providers.
 */
package com.ralrebex.hyper.adapters;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPagerAdapter_Factory implements Factory<SettingPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  private final Provider<Context> contextProvider;

  public SettingPagerAdapter_Factory(Provider<FragmentManager> fmProvider,
      Provider<Context> contextProvider) {
    this.fmProvider = fmProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingPagerAdapter get() {
    // The fragment manager is passed first and the context second, matching the adapter
    // constructor's parameter order.
    return new SettingPagerAdapter(fmProvider.get(), contextProvider.get());
  }

  public static SettingPagerAdapter_Factory create(Provider<FragmentManager> fmProvider,
      Provider<Context> contextProvider) {
    return new SettingPagerAdapter_Factory(fmProvider, contextProvider);
  }

  public static SettingPagerAdapter newSettingPagerAdapter(FragmentManager fm, Context context) {
    return new SettingPagerAdapter(fm, context);
  }
}
