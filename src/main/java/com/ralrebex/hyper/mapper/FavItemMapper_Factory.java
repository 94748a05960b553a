/*
 * Supplies FavItemMapper objects to Dagger. create() returns one shared stateless INSTANCE; get()
 * and newFavItemMapper() each build a distinct mapper per call.
 */
package com.ralrebex.hyper.mapper;

import dagger.internal.Factory;

public final class FavItemMapper_Factory implements Factory<FavItemMapper> {
  private static final FavItemMapper_Factory INSTANCE = new FavItemMapper_Factory();

  @Override
  public FavItemMapper get() {
    return new FavItemMapper();
  }

  public static FavItemMapper_Factory create() {
    return INSTANCE;
  }

  public static FavItemMapper newFavItemMapper() {
    return new FavItemMapper();
  }
}
