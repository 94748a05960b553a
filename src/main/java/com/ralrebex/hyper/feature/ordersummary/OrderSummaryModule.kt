/*
 * Dagger module that generates an injector for the OrderSummary activity. It also binds
 * OrderSummaryPresenterImpl as the presenter supplied for the contract.
 */
package com.ralrebex.hyper.feature.ordersummary

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OrderSummaryModule {
    @ContributesAndroidInjector
    abstract fun orderSummaryActivity(): OrderSummary

    @Binds
    abstract fun orderSummaryPresnter(orderSummaryPresenterImpl: OrderSummaryPresenterImpl): OrderSummaryContract.OrderSummaryPresenter
}
