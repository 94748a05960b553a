/*
 * Registers OrderDetailActivity for injection and binds OrderDetailPresenterImpl to the presenter
 * interface the activity's field requests.
 */
package com.ralrebex.hyper.feature.orderdetail

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OrderDetailModule {
    @ContributesAndroidInjector
    abstract fun orderDetailActivity(): OrderDetailActivity

    @Binds
    abstract fun orderDetailPresnter(orderDetailPresenterImpl: OrderDetailPresenterImpl): OrdertDetailContract.OrderDetailPresenter
}
