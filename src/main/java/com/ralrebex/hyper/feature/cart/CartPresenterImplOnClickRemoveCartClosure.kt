/*
 * A suspend lambda object for a coroutine builder: it deletes the basket entry by id, then calls
 * removeCartCount, and hands the resulting message or error to a main-dispatcher continuation.
 */
package com.ralrebex.hyper.feature.cart

import com.ralrebex.hyper.vos.CartVO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Removes the item from the cart and reports the result on the main thread.
class CartPresenterImplOnClickRemoveCartClosure(
    internal val presenter: CartPresenterImpl,
    internal val cartItem: CartVO
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val message = presenter.orderRepository.deleteItemFromCart(cartItem.customerBasketId)
            // Runs only after the delete returns without throwing.
            presenter.userRepository.removeCartCount()
            withContext(Dispatchers.Main, CartPresenterImplOnClickRemoveCartShowCart(this, message))
        } catch (throwable: Throwable) {
            // Catches a throwable from the delete, the count update or the show-cart step.
            withContext(Dispatchers.Main, CartPresenterImplOnClickRemoveCartShowError(this, throwable))
        }
    }

}
