package com.ralrebex.hyper.feature.fav

import kotlinx.coroutines.CoroutineScope

// Runs on the main dispatcher when fetching the favourite list failed.
internal class FavPresenterImplLoadFavListShowError(
    private val closure: FavPresenterImplLoadFavListClosure,
    private val t: Throwable
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        closure.presenter.view.hideRefreshing()
        closure.presenter.view.showToast(closure.presenter.exception.getErrorMessage(t))
    }
}
