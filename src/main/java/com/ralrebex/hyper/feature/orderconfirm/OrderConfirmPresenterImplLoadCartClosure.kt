/*
 * Loads the cart for order confirmation. It fetches the cart items and passes them through the
 * Zawgyi mapper when the current language is "zg". It sums their final prices plus the delivery
 * fee for the user's township into the presenter's total, then shows the list and total on the
 * main dispatcher. Errors only show a toast.
 */
package com.ralrebex.hyper.feature.orderconfirm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OrderConfirmPresenterImplLoadCartClosure(
    private val impl: OrderConfirmPresenterImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val data = impl.orderRepository.getItemsInCart().run {
                val language = impl.userRepository.getCurrentLanguage()
                if (language == "zg") impl.cartVOLanguageMapper.mapToZawgyi(this) else this
            }

            val deliveryFee = impl.userRepository.getDeliveryFeeByTownship(impl.userTownshipId)
            // Reset first so a reload does not add to the old sum; items of 1000 and 2500 with a
            // 500 fee give 4000.
            impl.total = 0.0
            for (dataItem in data) impl.total += dataItem.finalPrice.toFloat()
            impl.total += deliveryFee
            withContext(Dispatchers.Main) {
                impl.view.showCartList(data)
                impl.view.showTotalPrice(impl.total, deliveryFee)
            }
        } catch (t: Throwable) {
            withContext(Dispatchers.Main) {
                impl.view.showToast(impl.exception.getErrorMessage(t))
            }
        }
    }
}
