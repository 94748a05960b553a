/*
 * Supplies CustomerVOLanguageMapper objects to Dagger. The factory has no fields beyond its own
 * singleton, so create() returns that INSTANCE, and get() and the static helper each construct a
 * new mapper.
 */
package com.ralrebex.hyper.mapper;

import dagger.internal.Factory;

public final class CustomerVOLanguageMapper_Factory implements Factory<CustomerVOLanguageMapper> {
  private static final CustomerVOLanguageMapper_Factory INSTANCE = new CustomerVOLanguageMapper_Factory();

  @Override
  public CustomerVOLanguageMapper get() {
    return new CustomerVOLanguageMapper();
  }

  public static CustomerVOLanguageMapper_Factory create() {
    return INSTANCE;
  }

  public static CustomerVOLanguageMapper newCustomerVOLanguageMapper() {
    return new CustomerVOLanguageMapper();
  }
}
