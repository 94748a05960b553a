/*
 * Dagger module that creates an injector for FavFragment and binds FavPresenterImpl as its
 * FavContract.FavPresenter.
 */
package com.ralrebex.hyper.feature.fav

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FavModule {
    @ContributesAndroidInjector
    abstract fun favFragment(): FavFragment

    @Binds
    abstract fun favPresenter(favPresenterImpl: FavPresenterImpl): FavContract.FavPresenter
}
