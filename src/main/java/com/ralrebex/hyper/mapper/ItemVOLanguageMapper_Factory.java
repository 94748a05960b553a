/*
 * Supplies ItemVOLanguageMapper objects to Dagger. create() reuses a single stateless INSTANCE,
 * while get() and newItemVOLanguageMapper() return a newly constructed mapper on every invocation.
 */
package com.ralrebex.hyper.mapper;

import dagger.internal.Factory;

public final class ItemVOLanguageMapper_Factory implements Factory<ItemVOLanguageMapper> {
  private static final ItemVOLanguageMapper_Factory INSTANCE = new ItemVOLanguageMapper_Factory();

  @Override
  public ItemVOLanguageMapper get() {
    return new ItemVOLanguageMapper();
  }

  public static ItemVOLanguageMapper_Factory create() {
    return INSTANCE;
  }

  public static ItemVOLanguageMapper newItemVOLanguageMapper() {
    return new ItemVOLanguageMapper();
  }
}
