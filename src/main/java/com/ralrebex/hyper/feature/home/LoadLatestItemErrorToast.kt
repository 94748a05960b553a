/*
 * Main-thread error step for the latest-items load: it shows the message mapped from the
 * throwable, then hides the general loading indicator.
 */
package com.ralrebex.hyper.feature.home

import kotlinx.coroutines.CoroutineScope

internal class LoadLatestItemErrorToast(private val coroutine: HomePresenterImplLoadLatestItemClosure, private val t: Throwable) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coroutine.presenter.view.showToast(coroutine.presenter.exception.getErrorMessage(t))
        coroutine.presenter.view.hideLoading()
    }
}
