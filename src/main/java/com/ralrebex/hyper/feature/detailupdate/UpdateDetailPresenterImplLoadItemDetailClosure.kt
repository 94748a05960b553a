/*
 * Loads one item's detail as a suspend lambda run against the presenter. It fetches the item and
 * converts its text when the current language is "zg". Then, on the main dispatcher, it stores the
 * item and its stock limits in the presenter and renders it.
 */
package com.ralrebex.hyper.feature.detailupdate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateDetailPresenterImplLoadItemDetailClosure(
    private val presenter: UpdateDetailPresenterImpl,
    private val selectedItemId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(presenter) {

            try {
                var item = orderRepository.getItemDetail(selectedItemId)
                // Zawgyi users get the item text converted
                if (userRepository.getCurrentLanguage() == "zg") {
                    item = itemVOLanguageMapper.mapToZawgyi(item)
                }

                withContext(Dispatchers.Main) {
                    currentItemLiked = item.isLiked
                    presenter.item = item

                    // These limits are only set by a successful load. If a later load fails, they
                    // keep the previous item's values.
                    maxQuantity = item.maxStock
                    minQuantity = item.minOrder
                    totalStock = item.quantity

                    view.showItemDetailInfo(item)

                    showDummeyDetailImage(item.sliders)

                    view.hideRefreshing()
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    view.showToast(exception.getErrorMessage(e))
                    // The refresh indicator is hidden on both paths, so a failed load does not
                    // leave it showing.
                    view.hideRefreshing()
                }
            }
        }
    }
}
