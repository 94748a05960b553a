/*
 * Dagger module that generates an injector for RequestAttribute, filling its @Inject presenter,
 * and binds RequestAttributePresenterImpl wherever the presenter interface is requested.
 */
package com.ralrebex.hyper.feature.fav.requestattribute

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RequestAttributeModule {
    @ContributesAndroidInjector
    abstract fun requestAttributeFragment(): RequestAttribute

    @Binds
    abstract fun requestAttributePresenter(requestAttributePresenterImpl: RequestAttributePresenterImpl):
            RequestAttributeContract.RequestAttributePresenter
}
