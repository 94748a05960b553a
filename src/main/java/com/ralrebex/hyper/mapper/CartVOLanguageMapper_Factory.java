/*
 * Supplies CartVOLanguageMapper objects to Dagger. The factory holds no state, so create() always
 * returns the same INSTANCE, while get() and newCartVOLanguageMapper() each construct a fresh
 * mapper.
 */
package com.ralrebex.hyper.mapper;

import dagger.internal.Factory;

public final class CartVOLanguageMapper_Factory implements Factory<CartVOLanguageMapper> {
  private static final CartVOLanguageMapper_Factory INSTANCE = new CartVOLanguageMapper_Factory();

  @Override
  public CartVOLanguageMapper get() {
    return new CartVOLanguageMapper();
  }

  public static CartVOLanguageMapper_Factory create() {
    return INSTANCE;
  }

  public static CartVOLanguageMapper newCartVOLanguageMapper() {
    return new CartVOLanguageMapper();
  }
}
