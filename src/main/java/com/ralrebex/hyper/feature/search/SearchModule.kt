/*
 * Dagger module that generates an injector for SearchActivity and supplies SearchPresenterImpl
 * wherever SearchPresenter is injected.
 */
package com.ralrebex.hyper.feature.search

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SearchModule {

    @ContributesAndroidInjector
    abstract fun searchActivity(): SearchActivity

    @Binds
    abstract fun searchPresenter(searchPresenterImpl: SearchPresenterImpl): SearchContract.SearchPresenter
}
