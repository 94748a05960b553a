/*
 * Dagger wiring: the presenter interface resolves to OrderPresenterImpl, and an injector is
 * generated so OrderListActivity can receive it.
 */
package com.ralrebex.hyper.feature.orderlist

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OrderListModule {

    @Binds
    abstract fun orderListPresenter(orderLisPresenterImpl: OrderPresenterImpl): OrderListContract.OrderPresenter

    @ContributesAndroidInjector
    abstract fun orderListAvtivity(): OrderListActivity
}
