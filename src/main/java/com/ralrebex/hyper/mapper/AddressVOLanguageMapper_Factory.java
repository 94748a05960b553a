/*
 * Hands Dagger AddressVOLanguageMapper objects through one shared factory instance returned by
 * create(); get() and the static helper both build a new mapper on every call, with nothing
 * cached.
 */
package com.ralrebex.hyper.mapper;

import dagger.internal.Factory;

public final class AddressVOLanguageMapper_Factory implements Factory<AddressVOLanguageMapper> {
  private static final AddressVOLanguageMapper_Factory INSTANCE = new AddressVOLanguageMapper_Factory();

  /**
   * A new mapper comes back on each call, so callers that need one shared mapper must get it from
   * a scoped binding.
   */
  @Override
  public AddressVOLanguageMapper get() {
    return new AddressVOLanguageMapper();
  }

  public static AddressVOLanguageMapper_Factory create() {
    return INSTANCE;
  }

  public static AddressVOLanguageMapper newAddressVOLanguageMapper() {
    return new AddressVOLanguageMapper();
  }
}
