/*
 * Dagger module for the address screen. It generates an injector for AddressSettingFragment and
 * binds the presenter interface to AddressSettingPresenterImpl, which fills the fragment's @Inject
 * field.
 */
package com.ralrebex.hyper.feature.profileedit.address

import com.ralrebex.hyper.feature.profileedit.address.AddressSettingContract.AddressSettingPresenter
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AddressSettingModule {

    @ContributesAndroidInjector
    abstract fun addressSettingFragment(): AddressSettingFragment

    @Binds
    abstract fun addressSettingPresenter(addressSettingPresenterImpl: AddressSettingPresenterImpl):
            AddressSettingPresenter
}
