/*
 * Dagger module that injects the activity's fields and supplies PhoneValidationPresenterImpl
 * wherever the presenter interface is requested.
 */
package com.ralrebex.hyper.feature.login.phonevalidation

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PhoneValidationFeatureModule {

    @ContributesAndroidInjector
    abstract fun phoneValidationActivity(): PhoneValidationActivity

    @Binds
    abstract fun phoneValidationPressenter(phoneValidationPresenterImpl: PhoneValidationPresenterImpl): PhoneValidationContract.PhoneValidationPresenter
}
