package com.ralrebex.hyper.feature.category

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger module that generates an injector for CategoryFragment and supplies CategoryPresenterImpl
 * wherever a CategoryPresenter is injected.
 */
@Module
abstract class CategoryModule {

    @ContributesAndroidInjector
    abstract fun categoryFragment(): CategoryFragment

    @Binds
    abstract fun categoryPresenter(categoryPresenterImpl: CategoryPresenterImpl): CategoryContract.CategoryPresenter

}
