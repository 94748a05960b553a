/*
 * Gives SubCatActivity its own Dagger injector and supplies SubCatPresnterImpl wherever
 * SubCatPresenter is requested.
 */
package com.ralrebex.hyper.feature.subcat

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SubCatModule {

    @ContributesAndroidInjector
    abstract fun subcatActivity(): SubCatActivity

    @Binds
    abstract fun subcatPresenter(subCatPresnterImpl: SubCatPresnterImpl): SubCatContract.SubCatPresenter

}
