/*
 * Supplies ErrorExceptionRealImpl objects to Dagger by taking a Context from the stored provider
 * and handing it to the constructor.
 */
package com.ralrebex.hyper.base.exception;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorExceptionRealImpl_Factory implements Factory<ErrorExceptionRealImpl> {
  private final Provider<Context> contextProvider;

  public ErrorExceptionRealImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorExceptionRealImpl get() {
    // Nothing is cached here: each get() call asks the provider again and builds a new instance.
    return new ErrorExceptionRealImpl(contextProvider.get());
  }

  public static ErrorExceptionRealImpl_Factory create(Provider<Context> contextProvider) {
    return new ErrorExceptionRealImpl_Factory(contextProvider);
  }

  public static ErrorExceptionRealImpl newErrorExceptionRealImpl(Context context) {
    return new ErrorExceptionRealImpl(context);
  }
}
