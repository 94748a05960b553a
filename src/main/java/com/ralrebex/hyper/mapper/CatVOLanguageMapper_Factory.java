/*
 * Supplies CatVOLanguageMapper objects to Dagger. create() reuses one stateless INSTANCE, and both
 * get() and newCatVOLanguageMapper() construct a separate mapper each time they are called.
 */
package com.ralrebex.hyper.mapper;

import dagger.internal.Factory;

public final class CatVOLanguageMapper_Factory implements Factory<CatVOLanguageMapper> {
  private static final CatVOLanguageMapper_Factory INSTANCE = new CatVOLanguageMapper_Factory();

  @Override
  public CatVOLanguageMapper get() {
    return new CatVOLanguageMapper();
  }

  public static CatVOLanguageMapper_Factory create() {
    return INSTANCE;
  }

  public static CatVOLanguageMapper newCatVOLanguageMapper() {
    return new CatVOLanguageMapper();
  }
}
