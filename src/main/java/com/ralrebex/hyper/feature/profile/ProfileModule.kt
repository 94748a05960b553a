/*
 * Registers the fragment for Dagger Android injection and binds ProfilePresenterImpl as the
 * presenter the fragment receives.
 */
package com.ralrebex.hyper.feature.profile

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ProfileModule {

    @ContributesAndroidInjector
    abstract fun profileFragment(): ProfileFragment

    @Binds
    abstract fun profilePresenter(profilePresenterImpl: ProfilePresenterImpl): ProfileContract.ProfilePresenter
}
