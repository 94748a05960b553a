/*
 * Loads one item's details and pushes them into the detail presenter as a coroutine block. It
 * fetches from the order repository and converts the text when the language is "zg". Then, on
 * Main, it sets the presenter's liked flag, item, quantity bounds and stock before showing the
 * info and images.
 */
package com.ralrebex.hyper.feature.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DetailPresenterImplLoadItemDetailClosure(
    val presenter: DetailPresenterImpl,
    private val selectedItemId: Int
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val itemDetail = presenter.orderRepository.getItemDetail(selectedItemId)
            // Convert the item's text when the app runs in Zawgyi mode
            val zawGyiDetailVO = if (presenter.userRepository.getCurrentLanguage() == "zg") {
                presenter.itemVOLanguageMapper.mapToZawgyi(itemDetail)
            } else {
                itemDetail
            }
            withContext(Dispatchers.Main) {
                presenter.currentItemLiked = zawGyiDetailVO.isLiked
                presenter.item = zawGyiDetailVO
                // Quantity starts at the minimum order, e.g. minOrder 3 and maxStock 10 give
                // quantity 3, minQuantity 3, maxQuantity 10.
                presenter.quantity = zawGyiDetailVO.minOrder
                // This reads presenter.item, so it must stay after the item assignment above.
                presenter.maxQuantity = presenter.item.maxStock
                presenter.minQuantity = zawGyiDetailVO.minOrder
                presenter.totalStock = zawGyiDetailVO.quantity
                presenter.view.showItemDetailInfo(zawGyiDetailVO)
                presenter.showDummeyDetailImage(zawGyiDetailVO.sliders)
                presenter.view.hideRefreshing()
            }
        } catch (e: Throwable) {
            // Both paths call hideRefreshing, so the refresh indicator is cleared whether loading
            // succeeds or fails.
            withContext(Dispatchers.Main) {
                presenter.view.showToast(presenter.exception.getErrorMessage(e))
                presenter.view.hideRefreshing()
            }
        }
    }
}
