/*
 * Dagger module binding LanguageSettingPresenterImpl as the presenter and generating the Android
 * injector that fills LanguageSettingFragment's @Inject presenter field.
 */
package com.ralrebex.hyper.feature.profileedit.language

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LanguageSettingModule {

    @Binds
    abstract fun languageSettingPresenter(languageSettingPresenterImpl: LanguageSettingPresenterImpl):
            LanguageSettingContract.LanguageSettingPresenter

    @ContributesAndroidInjector
    abstract fun languageSettingFragment(): LanguageSettingFragment

}
