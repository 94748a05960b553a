/*
 * Wires the detail screen into Dagger, so DetailActivity's injected presenter is a
 * DetailPresenterImpl and its UserRepository comes from the dependency graph.
 */
package com.ralrebex.hyper.feature.detail

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger module for the detail feature.
 *
 * @ContributesAndroidInjector: Generates the injector for [DetailActivity].
 * @Binds: Tells Dagger which Presenter implementation to use when asking for the Presenter
 */
@Module
abstract class DetailFeatureModule {

    @ContributesAndroidInjector
    abstract fun detailActivity(): DetailActivity

    @Binds
    abstract fun detailPresenter(detailPresenter: DetailPresenterImpl): DetailContract.DetailPresenter

}
