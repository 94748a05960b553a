/*
 * A Dagger module that builds an injector for UpdateDetailActivity and binds
 * UpdateDetailPresenterImpl as the presenter injected into it.
 */
package com.ralrebex.hyper.feature.detailupdate

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Suppress("UNUSED")
@Module
abstract class UpdateDetailFeatureModule {
    @ContributesAndroidInjector
    abstract fun updateDetailActivity(): UpdateDetailActivity

    @Binds
    abstract fun updateDetailPresenter(updateDetailPresenter: UpdateDetailPresenterImpl): UpdateDetailContract.UpdateDetailPresenter
}
