/*
 * Main-thread step run from the latest-items load's finally block, so it executes after both
 * success and failure.
 */
package com.ralrebex.hyper.feature.home

import kotlinx.coroutines.CoroutineScope

internal class LoadLatestItemHideProgress(private val coroutine: HomePresenterImplLoadLatestItemClosure) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coroutine.presenter.view.hideLoadMoreProgressBar()
    }
}
