/*
 * Dagger module that generates an injector for OrderConfirmActivity and supplies
 * OrderConfirmPresenterImpl wherever OrderConfirmPresenter is injected.
 */
package com.ralrebex.hyper.feature.orderconfirm

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OrderConfirmModule {
    @ContributesAndroidInjector
    abstract fun orderConfirmActivity(): OrderConfirmActivity

    @Binds
    abstract fun orderConfirmPresentr(orderConfirmPresenterImpl: OrderConfirmPresenterImpl): OrderConfirmContract.OrderConfirmPresenter
}
