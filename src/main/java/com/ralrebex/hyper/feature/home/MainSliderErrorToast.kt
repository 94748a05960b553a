/*
 * Main-thread error step for the slider load: it shows the mapped error message and hides no
 * loading indicator.
 */
package com.ralrebex.hyper.feature.home

import kotlinx.coroutines.CoroutineScope

internal class MainSliderErrorToast(private val coroutine: HomePresenterImplLoadMainSliderClosure, private val t: Throwable) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coroutine.presenter.view.showToast(coroutine.presenter.exception.getErrorMessage(t))
    }
}
