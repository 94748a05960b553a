/*
 * Reports a placed order: the server's message is always toasted once loading hides, and only a
 * true status moves on to the success screen with the returned order ID.
 */
package com.ralrebex.hyper.feature.orderconfirm

import com.ralrebex.hyper.network.responses.AddOrderResponse
import kotlinx.coroutines.CoroutineScope

// Shows the result of a placed order on the main thread.
internal class OrderConfirmPresenterImplConfirmShowResult(
        private val confirmClosure: OrderConfirmPresenterImplConfirmClosure,
        private val addOrderItem: AddOrderResponse
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val view = confirmClosure.impl.view
        view.hideLoading()
        view.showToast(addOrderItem.message)

        if (addOrderItem.status) {
            view.goToSuccess(addOrderItem.orderId)
        }
    }
}
