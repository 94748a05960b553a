/*
 * Base activity that injects itself through Dagger before the superclass's onCreate runs, and then
 * serves as the injector source for its support fragments. Injection comes first because fragments
 * restored during super.onCreate may look up this activity's injector while attaching.
 */
package com.ralrebex.hyper.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public abstract class MVPActivity extends BaseActivity implements HasSupportFragmentInjector {

  @Inject
  public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

  @Inject
  @NonNull
  public Context context;

  @NonNull
  public Context getContext() {
    return context;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return dispatchingAndroidInjector;
  }
}
