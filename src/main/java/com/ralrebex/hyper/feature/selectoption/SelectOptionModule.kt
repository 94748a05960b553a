/*
 * Dagger module that creates an Android injector for the option sheet fragment and binds the
 * presenter interface to SelectOptionPresenterImpl. This way, the fragment's @Inject presenter
 * field gets that class, built through its @Inject constructor.
 */
package com.ralrebex.hyper.feature.selectoption

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SelectOptionModule {
    @ContributesAndroidInjector
    abstract fun selectOptionFragment(): SelectOptionBottomSheetDiaFragment

    @Binds
    abstract fun selectOptionPresenter(presenter: SelectOptionPresenterImpl): SelectOptionContract.SelectOptionPresenter
}
