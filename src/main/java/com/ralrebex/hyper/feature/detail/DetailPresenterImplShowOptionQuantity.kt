/*
 * Writes the detail presenter's quantity to the view as text, read when this block runs, then
 * hides the loading indicator.
 */
package com.ralrebex.hyper.feature.detail

import kotlinx.coroutines.CoroutineScope

internal class DetailPresenterImplShowOptionQuantity(
    private val action: DetailPresenterImplOnClickOptionClosure
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.presenter.view.showQuantity(action.presenter.quantity.toString())
        action.presenter.view.hideLoading()
    }
}
