/*
 * Dagger module that generates an injector for ProfileSettingFragment and supplies
 * ProfileSettingPresenterImpl wherever ProfileSettingContract.ProfileSettingPresenter is
 * requested.
 */
package com.ralrebex.hyper.feature.profileedit.profile

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ProfileSettingModule {

    @ContributesAndroidInjector
    abstract fun profileSettingFragment(): ProfileSettingFragment

    @Binds
    abstract fun profileSettingPresenter(profileSettingPresenterImpl: ProfileSettingPresenterImpl): ProfileSettingContract.ProfileSettingPresenter

}
