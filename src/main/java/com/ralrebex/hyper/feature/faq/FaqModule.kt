/*
 * Registers an injector for FAQActivity and supplies FaqPresenterImpl wherever a FaqPresenter is
 * injected.
 */
package com.ralrebex.hyper.feature.faq

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FaqModule{

    @ContributesAndroidInjector
    abstract fun faqActivity():FAQActivity

    @Binds
    abstract fun faqPresenter(faqPresenterImpl: FaqPresenterImpl):FAQContract.FaqPresenter
}
