package com.ralrebex.hyper.feature.cart

import android.view.View
import kotlinx.coroutines.CoroutineScope

// Runs on the main thread when removing an item from the cart failed.
internal class CartPresenterImplOnClickRemoveCartShowError(
    private val outer: CartPresenterImplOnClickRemoveCartClosure,
    private val t: Throwable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val presenter = outer.presenter
        presenter.view.hideLoading()
        presenter.view.showToast(presenter.exception.getErrorMessage(t))
        presenter.view.controlCheckOutBtnVisibility(View.GONE)
    }
}
