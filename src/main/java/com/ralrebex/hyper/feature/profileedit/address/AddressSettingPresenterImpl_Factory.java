/*
 * Builds AddressSettingPresenterImpl objects in two ordered steps. get() passes a user repository
 * and an address mapper to the constructor, then sets the exception member the base presenter
 * declares through BasePresenter_MembersInjector. The static newAddressSettingPresenterImpl runs
 * only the constructor step, so its caller must set the exception member itself.
 */
package com.ralrebex.hyper.feature.profileedit.address;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.UserRepository;
import com.ralrebex.hyper.mapper.AddressVOLanguageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSettingPresenterImpl_Factory implements Factory<AddressSettingPresenterImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AddressVOLanguageMapper> addressVOLanguageMapperProvider;

  private final Provider<ErrorException> exceptionProvider;

  public AddressSettingPresenterImpl_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AddressVOLanguageMapper> addressVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.addressVOLanguageMapperProvider = addressVOLanguageMapperProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public AddressSettingPresenterImpl get() {
    // Each call asks all three providers again and returns a new presenter; repository and mapper
    // objects are shared only if their providers hand back the same ones.
    AddressSettingPresenterImpl instance = new AddressSettingPresenterImpl(userRepositoryProvider.get(), addressVOLanguageMapperProvider.get());
    // Runs after construction, so the constructor cannot rely on the exception member being set
    // yet.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());
    return instance;
  }

  /**
   * Only wraps the public constructor; the two ways of making a factory are interchangeable.
   */
  public static AddressSettingPresenterImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AddressVOLanguageMapper> addressVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    return new AddressSettingPresenterImpl_Factory(userRepositoryProvider, addressVOLanguageMapperProvider, exceptionProvider);
  }

  public static AddressSettingPresenterImpl newAddressSettingPresenterImpl(UserRepository userRepository, AddressVOLanguageMapper addressVOLanguageMapper) {
    return new AddressSettingPresenterImpl(userRepository, addressVOLanguageMapper);
  }
}
