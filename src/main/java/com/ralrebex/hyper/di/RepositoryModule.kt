/*
 * Maps the two repository interfaces to their concrete classes with @Binds and includes
 * NetworkModule, so whatever those classes need from the network layer is available in the same
 * graph.
 */
package com.ralrebex.hyper.di

import com.ralrebex.hyper.data.realimpl.OrderRespositoryRealImpl
import com.ralrebex.hyper.data.realimpl.UserRepositoryRealImpl
import com.ralrebex.hyper.data.repositroy.OrderRepository
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.network.module.NetworkModule
import dagger.Binds
import dagger.Module

@Module(includes = [NetworkModule::class])
abstract class RepositoryModule {

    @Binds
    abstract fun userRepoistory(userRepository: UserRepositoryRealImpl): UserRepository

    @Binds
    abstract fun orderRespository(orderRespositoryRealImpl: OrderRespositoryRealImpl): OrderRepository

}
