/*
 * Supplies OrderVOLanguageMapper objects to Dagger. create() reuses a single stateless INSTANCE,
 * while get() and newOrderVOLanguageMapper() return a newly constructed mapper on every
 * invocation.
 */
package com.ralrebex.hyper.mapper;

import dagger.internal.Factory;

public final class OrderVOLanguageMapper_Factory implements Factory<OrderVOLanguageMapper> {
  private static final OrderVOLanguageMapper_Factory INSTANCE = new OrderVOLanguageMapper_Factory();

  @Override
  public OrderVOLanguageMapper get() {
    return new OrderVOLanguageMapper();
  }

  public static OrderVOLanguageMapper_Factory create() {
    return INSTANCE;
  }

  public static OrderVOLanguageMapper newOrderVOLanguageMapper() {
    return new OrderVOLanguageMapper();
  }
}
