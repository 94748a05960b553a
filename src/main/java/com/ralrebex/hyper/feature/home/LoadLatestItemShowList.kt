/*
 * Shows a fetched page of latest items, then picks the load-more or no-more footer from the
 * presenter's page offset and total count.
 */
package com.ralrebex.hyper.feature.home

import com.ralrebex.hyper.network.responses.ItemResponse
import com.ralrebex.hyper.utils.Constants

import kotlinx.coroutines.CoroutineScope

internal class LoadLatestItemShowList(
        private val closure : HomePresenterImplLoadLatestItemClosure,
        private val response : ItemResponse.Items) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        closure.presenter.view.showLatestList(response.itemList)
        // Hide "load more" once the next page would start at or past the total
        if(closure.presenter.latestCurrentPage+Constants.NEW_ITEM_BY_PAGE >= closure.presenter.lateestTotalCount)
        {
            // For example, offset 10 plus a page size of 10 against a total of 20 reaches 20, so
            // no more is shown.
            closure.presenter.view.showNoMore()
        }
        else
        {
            closure.presenter.view.showLoadMore()
        }

    }

}
