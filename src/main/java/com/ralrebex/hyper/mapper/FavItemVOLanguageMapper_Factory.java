/*
 * Supplies FavItemVOLanguageMapper objects to Dagger. create() returns one stateless INSTANCE
 * shared by all callers, and both get() and the static helper construct a new mapper on every
 * call.
 */
package com.ralrebex.hyper.mapper;

import dagger.internal.Factory;

public final class FavItemVOLanguageMapper_Factory implements Factory<FavItemVOLanguageMapper> {
  private static final FavItemVOLanguageMapper_Factory INSTANCE = new FavItemVOLanguageMapper_Factory();

  @Override
  public FavItemVOLanguageMapper get() {
    return new FavItemVOLanguageMapper();
  }

  public static FavItemVOLanguageMapper_Factory create() {
    return INSTANCE;
  }

  public static FavItemVOLanguageMapper newFavItemVOLanguageMapper() {
    return new FavItemVOLanguageMapper();
  }
}
