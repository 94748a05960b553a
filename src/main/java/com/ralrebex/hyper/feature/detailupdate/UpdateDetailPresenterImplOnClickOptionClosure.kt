/*
 * Runs the update-detail presenter's option click: records the chosen option and asks the
 * order repository for quantity limits matching every selected attribute. It stores the results in
 * the presenter's minQuantity, quantity, maxQuantity and totalStock. It then switches to the main
 * thread to refresh the quantity display (OnClickOptionShowQuantity), or to show any thrown error
 * (OnClickOptionShowError).
 */
package com.ralrebex.hyper.feature.detailupdate

import com.ralrebex.hyper.vos.OptionItemVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateDetailPresenterImplOnClickOptionClosure(
    private val presenter: UpdateDetailPresenterImpl,
    private val selectedOptionItem: OptionItemVO
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(presenter) {
            try {
                // Only a choice that changes an option starts again from the minimum: the line's own options, checked
                // as the screen opens, keep the line's quantity
                val changed = selectedOptionItemList.any {
                    it.optionId == selectedOptionItem.optionId && it.optionValuesId != selectedOptionItem.optionValuesId
                }
                // Replace any earlier selection made for the same option
                for (optionItem in selectedOptionItemList) {
                    if (optionItem.optionId == selectedOptionItem.optionId) {
                        selectedOptionItemList.remove(optionItem)
                        // The break ends the scan after the first match, so at most one entry per optionId
                        // is removed.
                        break
                    }
                }
                selectedOptionItemList.add(selectedOptionItem)
                // Collects the attribute IDs of all selections, in list order, for the quantity lookup.
                val attributeIds =
                        IntArray(selectedOptionItemList.size).also { attributeIdList ->
                            var listPosition = 0
                            selectedOptionItemList.forEach { optionItem ->
                                attributeIdList[listPosition] = optionItem.attributesId
                                listPosition++
                            }
                        }
                val productQuantity = orderRepository.getQuantity(
                        selectedOptionItem.productId,
                        attributeIds.toTypedArray()
                )
                // Only the check of the latest choice sets the limits: an earlier one may answer after it
                if (selectedOptionItemList.last() != selectedOptionItem) return
                minQuantity = productQuantity.minOrder
                if (changed) {
                    quantity = minQuantity
                }
                maxQuantity = productQuantity.maxOrder
                totalStock = productQuantity.quantity
                // With zero stock every limit becomes 0, so the clamp below leaves quantity at 0.
                if (productQuantity.quantity == 0) {
                    quantity = 0
                    maxQuantity = 0
                    minQuantity = 0
                    totalStock = 0
                }
                // With minOrder 5 and maxOrder 3, quantity starts at 5 and is clamped to 3.
                if (quantity > maxQuantity) {
                    quantity = maxQuantity
                }
                withContext(Dispatchers.Main, UpdateDetailPresenterImplOnClickOptionShowQuantity(presenter))
            } catch (throwable: Throwable) {
                withContext(Dispatchers.Main, UpdateDetailPresenterImplOnClickOptionShowError(presenter, throwable))
            }
        }
    }
}
