/*
 * A Dagger module that creates an injector for ListActivity and supplies ListPresenter wherever
 * ListContract.ListPresenter is injected.
 */
package com.ralrebex.hyper.feature.list

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ListModule {

    @ContributesAndroidInjector
    abstract fun listActivity(): ListActivity

    @Binds
    abstract fun listPresenter(listPresenterImpl: ListPresenter): ListContract.ListPresenter
}
