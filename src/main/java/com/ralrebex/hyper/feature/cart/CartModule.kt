/*
 * Dagger module that generates an injector for CartActivity and binds CartPresenterImpl as
 * CartPresenter.
 */
package com.ralrebex.hyper.feature.cart

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CartModule {

    @ContributesAndroidInjector
    abstract fun CartActivity() : CartActivity

    @Binds
    abstract fun cartPresenter(cartPresenterImpl: CartPresenterImpl) : CartContract.CartPresenter

}
