/*
 * Generates a Dagger injector for ForgetPwActivity and binds ForgetPwPresenterImpl as the
 * ForgetPwPresenter injected into it.
 */
package com.ralrebex.hyper.feature.forgetpw

import com.ralrebex.hyper.feature.forgetpw.ForgetPwContract.ForgetPwPresenter
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ForgetPwFeatureModule {

    @ContributesAndroidInjector
    abstract fun forgetPwActivity(): ForgetPwActivity

    @Binds
    abstract fun forgetPwPresenter(forgetPwPresenterImpl: ForgetPwPresenterImpl) : ForgetPwPresenter
}
