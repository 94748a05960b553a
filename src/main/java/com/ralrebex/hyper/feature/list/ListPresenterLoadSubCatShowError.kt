package com.ralrebex.hyper.feature.list

import kotlinx.coroutines.CoroutineScope

// Runs on the main thread when loading the sub categories failed.
internal class ListPresenterLoadSubCatShowError(
    private val outer: ListPresenterLoadSubCatClosure,
    private val t: Throwable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val presenter = outer.presenter
        presenter.view.hideLoading()
        presenter.view.showToast(presenter.exception.getErrorMessage(t))
        presenter.view.showNoItem()
    }
}
