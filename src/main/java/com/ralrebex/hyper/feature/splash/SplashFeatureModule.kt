/*
 * Dagger module that makes an Android injector for SplashActivity and binds SplashPresenterImpl
 * wherever SplashContract.SplashPresenter is requested.
 */
package com.ralrebex.hyper.feature.splash

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
public abstract class SplashFeatureModule{
    @ContributesAndroidInjector
    abstract fun splashActivity(): SplashActivity

    @Binds
    abstract fun splashPresenter(splashPresenterImpl: SplashPresenterImpl):SplashContract.SplashPresenter
}
