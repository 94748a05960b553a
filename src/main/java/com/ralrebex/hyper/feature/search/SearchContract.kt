/*
 * Contract between the search screen and its presenter. The presenter runs a search for an
 * explicit page or loads the next one. The view shows result pages, the empty state and bottom
 * loading.
 */
package com.ralrebex.hyper.feature.search

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.vos.ItemVO

interface SearchContract {

    interface SearchPresenter : BaseContract.Presenter<SearchView> {

        fun search(keyword: String, page: Int)

        fun loadMore(keyword: String)
    }

    interface SearchView : BaseContract.View {

        fun showSearchResult(searchList: ArrayList<ItemVO>)

        fun showNoResult()

        fun showBottomLoading()

        fun hideBottomLoading()
    }
}
