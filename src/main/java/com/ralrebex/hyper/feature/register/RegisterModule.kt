/*
 * Dagger generates an injector for RegisterActivity and supplies RegisterPresenterImpl wherever
 * RegisterContract.RegisterPresenter is injected.
 */
package com.ralrebex.hyper.feature.register

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RegisterModule {

    @ContributesAndroidInjector
    abstract fun registerActivity() : RegisterActivity

    @Binds
    abstract fun registerPresenter(registerPresenterImpl: RegisterPresenterImpl) : RegisterContract.RegisterPresenter
}
