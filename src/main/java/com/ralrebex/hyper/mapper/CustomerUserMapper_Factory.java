/*
 * Supplies CustomerUserMapper objects to Dagger. create() hands back one shared stateless
 * INSTANCE, while get() and newCustomerUserMapper() build a new mapper on every call rather than
 * reusing one.
 */
package com.ralrebex.hyper.mapper;

import dagger.internal.Factory;

public final class CustomerUserMapper_Factory implements Factory<CustomerUserMapper> {
  private static final CustomerUserMapper_Factory INSTANCE = new CustomerUserMapper_Factory();

  @Override
  public CustomerUserMapper get() {
    return new CustomerUserMapper();
  }

  public static CustomerUserMapper_Factory create() {
    return INSTANCE;
  }

  public static CustomerUserMapper newCustomerUserMapper() {
    return new CustomerUserMapper();
  }
}
