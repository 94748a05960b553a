/*
 * Registers MainActivity with Dagger's Android injector so its @Inject fields are filled.
 */
package com.ralrebex.hyper.feature

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainModule {

    @ContributesAndroidInjector()
    abstract fun MainActivity(): MainActivity
}
