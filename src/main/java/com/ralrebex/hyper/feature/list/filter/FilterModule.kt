/*
 * Dagger module that creates an injector for the filter sheet and binds FilterPresenterImpl as the
 * FilterContract.FilterPresenter injected into it.
 */
package com.ralrebex.hyper.feature.list.filter

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FilterModule {

    @ContributesAndroidInjector
    abstract fun filterAddress() : FilterBottomSheetDialogFragment

    @Binds
    abstract fun filterPresenter(
        filterPresenter: FilterPresenterImpl
    ) : FilterContract.FilterPresenter
}
