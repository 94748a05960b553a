/*
 * Supplies SubCatVOLanguageMapper objects to Dagger. Because the mapper needs no dependencies,
 * create() can return one shared INSTANCE, and get() plus the static helper each build a new
 * mapper.
 */
package com.ralrebex.hyper.mapper;

import dagger.internal.Factory;

public final class SubCatVOLanguageMapper_Factory implements Factory<SubCatVOLanguageMapper> {
  private static final SubCatVOLanguageMapper_Factory INSTANCE = new SubCatVOLanguageMapper_Factory();

  @Override
  public SubCatVOLanguageMapper get() {
    return new SubCatVOLanguageMapper();
  }

  public static SubCatVOLanguageMapper_Factory create() {
    return INSTANCE;
  }

  public static SubCatVOLanguageMapper newSubCatVOLanguageMapper() {
    return new SubCatVOLanguageMapper();
  }
}
