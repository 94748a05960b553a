/*
 * Dagger module that generates an injector for HomeFragment and supplies HomePresenterImpl
 * wherever HomeContract.HomePresenter is requested.
 */
package com.ralrebex.hyper.feature.home

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeFeatureModule {

    @ContributesAndroidInjector
    abstract fun homeFragment(): HomeFragment

    @Binds
    abstract fun homeFragmentPresenter(presenter: HomePresenterImpl): HomeContract.HomePresenter

}
