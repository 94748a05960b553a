/*
 * Configures Dagger so LoginActivity can be injected, and maps the presenter contract and the
 * phone validation interface to their concrete classes.
 */
package com.ralrebex.hyper.feature.login

import com.ralrebex.hyper.feature.login.firebase.FirebasePhoneValidationBridge
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The module that tells Dagger to inject its dependencies
 * into [LoginActivity]
 */
@Module
internal abstract class LoginFeatureModule {

    @ContributesAndroidInjector
    abstract fun LoginActivity(): LoginActivity

    @Binds
    abstract fun loginPresenter(loginPresenterImpl: LoginPresenterImpl): LoginContract.LoginPresenter

    /**
     * Any request for PhoneValidationBridge receives FirebasePhoneValidationBridge.
     */
    @Binds
    abstract fun loginBridge(loginBridge: FirebasePhoneValidationBridge): PhoneValidationBridge
}
