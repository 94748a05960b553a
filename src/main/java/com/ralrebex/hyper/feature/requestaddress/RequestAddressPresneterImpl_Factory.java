/*
 * Builds RequestAddressPresneterImpl objects for Dagger. get() pulls a UserRepository, a
 * CustomerVOLanguageMapper and an AddressVOLanguageMapper from their providers and passes them to
 * the constructor in that order. It then sets the ErrorException field inherited from the base
 * presenter. The static newRequestAddressPresneterImpl runs only the constructor step.
 */
package com.ralrebex.hyper.feature.requestaddress;

import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorException;
import com.ralrebex.hyper.data.repositroy.UserRepository;
import com.ralrebex.hyper.mapper.AddressVOLanguageMapper;
import com.ralrebex.hyper.mapper.CustomerVOLanguageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestAddressPresneterImpl_Factory implements Factory<RequestAddressPresneterImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CustomerVOLanguageMapper> customerVOLanguageMapperProvider;

  private final Provider<AddressVOLanguageMapper> addressVOLanguageMapperProvider;

  private final Provider<ErrorException> exceptionProvider;

  /**
   * Holds the four providers without calling them. Every get() on this factory calls each provider
   * once, so the providers' scoping decides whether presenters share a repository or a mapper.
   */
  public RequestAddressPresneterImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CustomerVOLanguageMapper> customerVOLanguageMapperProvider,
      Provider<AddressVOLanguageMapper> addressVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.customerVOLanguageMapperProvider = customerVOLanguageMapperProvider;
    this.addressVOLanguageMapperProvider = addressVOLanguageMapperProvider;
    this.exceptionProvider = exceptionProvider;
  }

  @Override
  public RequestAddressPresneterImpl get() {
    // Java evaluates the arguments left to right, so the repository provider runs before the two
    // mapper providers. If one of them throws, no presenter is built and the providers after it
    // are not called.
    RequestAddressPresneterImpl instance = new RequestAddressPresneterImpl(userRepositoryProvider.get(), customerVOLanguageMapperProvider.get(), addressVOLanguageMapperProvider.get());

    // This step needs the constructed object, so it follows the constructor. It uses the same
    // base-presenter helper as the register and search factories.
    BasePresenter_MembersInjector.injectException(instance, exceptionProvider.get());

    return instance;
  }

  public static RequestAddressPresneterImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CustomerVOLanguageMapper> customerVOLanguageMapperProvider,
      Provider<AddressVOLanguageMapper> addressVOLanguageMapperProvider,
      Provider<ErrorException> exceptionProvider) {
    return new RequestAddressPresneterImpl_Factory(userRepositoryProvider, customerVOLanguageMapperProvider, addressVOLanguageMapperProvider, exceptionProvider);
  }

  /**
   * Takes dependencies that are already built instead of providers, and does not set the
   * ErrorException field. That field can be set afterwards, for example by
   * RequestAddressPresneterImpl_MembersInjector.
   */
  public static RequestAddressPresneterImpl newRequestAddressPresneterImpl(UserRepository userRepository, CustomerVOLanguageMapper customerVOLanguageMapper, AddressVOLanguageMapper addressVOLanguageMapper) {
    return new RequestAddressPresneterImpl(userRepository, customerVOLanguageMapper, addressVOLanguageMapper);
  }
}
