/*
 * Updates the view after a cart line is removed, working on the presenter's shared cartList and
 * showing the server's message first.
 */
package com.ralrebex.hyper.feature.cart

import android.view.View
import kotlinx.coroutines.CoroutineScope

// Runs on the main thread after an item was removed from the cart.
internal class CartPresenterImplOnClickRemoveCartShowCart(
    private val outer: CartPresenterImplOnClickRemoveCartClosure,
    private val res: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val presenter = outer.presenter
        presenter.view.hideLoading()
        presenter.view.showToast(res)
        // The line is dropped before the empty check below, so removing the last line shows the
        // empty-cart view instead of a list.
        presenter.cartList.remove(outer.cartItem)
        presenter.view.controlCheckOutBtnVisibility(View.GONE)
        if (presenter.cartList.isEmpty()) {
            presenter.view.showNoItemInCart()
        } else {
            presenter.view.showCartList(presenter.cartList, CartPresenterImpl.OPTION_DELETE)
        }
    }
}
