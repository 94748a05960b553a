/*
 * Root Dagger component with singleton scope, built from BaseAppModule and the Android injection
 * modules. The Application must be passed through the builder's application() before build(),
 * because BaseAppModule.Provider derives Context from it.
 */
package com.ralrebex.hyper.di

import android.app.Application
import com.ralrebex.hyper.Hyper
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
        modules = [BaseAppModule::class,
            AndroidInjectionModule::class,
            AndroidSupportInjectionModule::class]
)
interface AppComponent {
    fun inject(application: Hyper)

    @Component.Builder
    interface Builder {
        fun build(): AppComponent

        @BindsInstance
        fun application(application: Application): Builder
    }
}
