package com.ralrebex.hyper.feature.detail

import kotlinx.coroutines.CoroutineScope

class DetailPresenterImplOnClickOptionClosure1x1(
    private val action: OnClickOptionAction
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.presenter.view.showQuantity(action.presenter.quantity.toString())
        action.presenter.view.hideLoading()
    }
}
