/*
 * Runs with the detail presenter's coroutine scope and updates the presenter's shared option
 * selection. It then asks the order repository for quantity limits, stores them on the presenter,
 * and switches to the main dispatcher to show them. Any failure along the way is passed to
 * showOptionError.
 */
package com.ralrebex.hyper.feature.detail

import com.ralrebex.hyper.vos.OptionItemVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DetailPresenterImplOnClickOptionClosure(
        val presenter: DetailPresenterImpl,
        val selectedOptionItem: OptionItemVO
) : suspend (CoroutineScope) -> Unit {

    // Replaces the selection of the same option, then reloads the quantity limits for the new attribute set.
    override suspend fun invoke(scope: CoroutineScope) {
        with(presenter) {
            try {
                // At most one entry per option id is removed, and the loop breaks right after the
                // removal so it never keeps iterating the list it just changed.
                for (attribute in selectedOptionItemList) {
                    if (attribute.optionId == selectedOptionItem.optionId) {
                        selectedOptionItemList.remove(attribute)
                        break
                    }
                }

                selectedOptionItemList.add(selectedOptionItem)

                // Ids follow selection order, so the attribute of a replaced option moves to the
                // end.
                val attributesIds = mutableListOf<Int>()
                for (item in selectedOptionItemList) {
                    attributesIds.add(item.attributesId)
                }

                val quantity = orderRepository.getQuantity(
                        selectedOptionItem.productId,
                        attributesIds.toTypedArray()
                )
                // Only the check of the latest choice sets the limits: an earlier one may answer after it
                if (selectedOptionItemList.last() != selectedOptionItem) return
                minQuantity = quantity.minOrder
                this.quantity = minQuantity
                maxQuantity = quantity.maxOrder
                totalStock = quantity.quantity

                // With no stock, all four values are zeroed, so a minimum of 5 and a maximum of 10
                // with stock 0 both become 0.
                if (quantity.quantity == 0) {
                    this.quantity = 0
                    maxQuantity = 0
                    minQuantity = 0
                    totalStock = 0
                }
                withContext(Dispatchers.Main, DetailPresenterImplShowOptionQuantity(this@DetailPresenterImplOnClickOptionClosure))
            } catch (t: Throwable) {
                showOptionError(t)
            }
        }
    }
}
