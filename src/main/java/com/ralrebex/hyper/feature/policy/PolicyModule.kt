/*
 * Registers the policy activity for Dagger injection and binds PolicyPresenterImpl wherever
 * PolicyContract.PolicyPresenter is requested.
 */
package com.ralrebex.hyper.feature.policy

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PolicyModule {
    @ContributesAndroidInjector
    abstract fun policyActivity():PrivacyPolicyActivity

    @Binds
    abstract fun policyPresenter(policyPresenterImpl: PolicyPresenterImpl):PolicyContract.PolicyPresenter
}
