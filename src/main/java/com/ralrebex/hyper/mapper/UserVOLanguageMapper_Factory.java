/*
 * Supplies UserVOLanguageMapper objects to Dagger. create() returns one shared, stateless
 * INSTANCE, and get() and newUserVOLanguageMapper() each construct a separate mapper on every
 * call.
 */
package com.ralrebex.hyper.mapper;

import dagger.internal.Factory;

public final class UserVOLanguageMapper_Factory implements Factory<UserVOLanguageMapper> {
  private static final UserVOLanguageMapper_Factory INSTANCE = new UserVOLanguageMapper_Factory();

  @Override
  public UserVOLanguageMapper get() {
    return new UserVOLanguageMapper();
  }

  public static UserVOLanguageMapper_Factory create() {
    return INSTANCE;
  }

  public static UserVOLanguageMapper newUserVOLanguageMapper() {
    return new UserVOLanguageMapper();
  }
}
