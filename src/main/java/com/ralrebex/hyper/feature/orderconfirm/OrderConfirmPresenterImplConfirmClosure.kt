/*
 * Places an order from inside a coroutine. The delivery details given at construction, plus the
 * presenter's current coupon code and discount, go to the order repository. The result is then
 * handed to a display block on the main dispatcher. On success the cart count is first set to
 * zero. Any thrown error instead hides loading and shows a toast.
 */
package com.ralrebex.hyper.feature.orderconfirm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OrderConfirmPresenterImplConfirmClosure(
    val impl: OrderConfirmPresenterImpl,
    private val name: String,
    private val address: String,
    private val suburb: String,
    private val township: String,
    private val city: String,
    private val phone: String,
    private val cityId: Int,
    private val townshipId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = impl.orderRepository.putOrder(
                name,
                address,
                suburb,
                township,
                city,
                phone,
                impl.couponCode,
                impl.couponDiscount,
                cityId,
                townshipId
            )
            // remove cart if success
            if (result.status) impl.userRepository.updateCartCount(0)
            withContext(Dispatchers.Main, OrderConfirmPresenterImplConfirmShowResult(this, result))
        } catch (t: Throwable) {
            // Views are touched only on the main dispatcher.
            withContext(Dispatchers.Main) {
                impl.view.hideLoading()
                impl.view.showToast(impl.exception.getErrorMessage(t))
            }
        }
    }
}
