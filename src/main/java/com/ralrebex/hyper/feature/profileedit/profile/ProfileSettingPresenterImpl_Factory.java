/*
 * Builds ProfileSettingPresenterImpl objects in two ordered steps. get() gives the constructor a
 * user repository and a customer mapper, then sets the base presenter's exception member through
 * BasePresenter_MembersInjector. The static newProfileSettingPresenterImpl does the constructor
 * step alone, so whoever uses it must set the exception member afterward.
 */
package com.ralrebex.hyper.feature.profileedit.profile;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.UserRepository;
import com.ralrebex.hyper.mapper.CustomerVOLanguageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingPresenterImpl_Factory implements Factory<ProfileSettingPresenterImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CustomerVOLanguageMapper> customerVOLanguageMapperProvider;

  private final Provider<ErrorException> exceptionProvider;

  public ProfileSettingPresenterImpl_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CustomerVOLanguageMapper> customerVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.customerVOLanguageMapperProvider = customerVOLanguageMapperProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public ProfileSettingPresenterImpl get() {
    // All three providers are asked again on each call and a new presenter is returned; repository
    // and mapper are shared only when their providers return the same objects.
    ProfileSettingPresenterImpl instance = new ProfileSettingPresenterImpl(userRepositoryProvider.get(), customerVOLanguageMapperProvider.get());
    // Happens after construction, so the constructor must not depend on the exception member.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  public static ProfileSettingPresenterImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CustomerVOLanguageMapper> customerVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    // Just wraps the public constructor; either way of making the factory gives the same result.
    return new ProfileSettingPresenterImpl_Factory(userRepositoryProvider, customerVOLanguageMapperProvider, exceptionProvider);
  }

  public static ProfileSettingPresenterImpl newProfileSettingPresenterImpl(UserRepository userRepository, CustomerVOLanguageMapper customerVOLanguageMapper) {
    return new ProfileSettingPresenterImpl(userRepository, customerVOLanguageMapper);
  }
}
