/*
 * Loads one page of latest items and reports the result on the main thread. A failed fetch, or a
 * failure while preparing or showing the list, shows an error toast and returns early. Either way
 * the finally block hides the load-more progress bar, so an error triggers both hideLoading and
 * the hiding of that bar.
 */
package com.ralrebex.hyper.feature.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomePresenterImplLoadLatestItemClosure(val presenter: HomePresenterImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val items = try {
                // The page index is read from the presenter, not passed in.
                presenter.orderRepository.getAllItems(presenter.latestCurrentPage)
            } catch (t: Throwable) {
                withContext(Dispatchers.Main, LoadLatestItemErrorToast(this, t))
                return
            }

            try {
                presenter.lateestTotalCount = items.itemsCount
                // Item text is converted to Zawgyi when that encoding is selected
                if (presenter.userRepository.getCurrentLanguage() == "zg") {
                    items.itemList = presenter.itemVOLanguageMapper.mapToZawgyi(items.itemList)
                }
                withContext(Dispatchers.Main, LoadLatestItemShowList(this, items))
            } catch (t: Throwable) {
                withContext(Dispatchers.Main, LoadLatestItemErrorToast(this, t))
                return
            }

        } finally {
            withContext(Dispatchers.Main, LoadLatestItemHideProgress(this))
        }
    }
}
