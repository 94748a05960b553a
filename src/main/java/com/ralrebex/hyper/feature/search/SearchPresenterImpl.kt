/*
 * Runs keyword searches for the search screen: fetches a page of items from the order repository
 * in a coroutine, maps them to Zawgyi when the user's language is "zg", and reports results or
 * errors to the attached view on the main thread. attach must come before search or loadMore,
 * because view is lateinit. loadMore advances the shared page value and reuses search while it
 * stays below the last reported total.
 */
package com.ralrebex.hyper.feature.search

import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.OrderRepository
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.mapper.ItemVOLanguageMapper
import com.ralrebex.hyper.utils.Constants.Companion.NEW_ITEM_BY_PAGE
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchPresenterImpl @Inject constructor(private val orderRepository: OrderRepository,
                                              private val userRepository: UserRepository,
                                              private val itemVOLanguageMapper: ItemVOLanguageMapper) : BasePresenter(), SearchContract.SearchPresenter {

    private lateinit var view: SearchContract.SearchView

    private var page = 0

    /**
     * Item count from the latest response. It stays 0 until a search succeeds, so loadMore does
     * nothing before then.
     */
    var totalSize = 0

    override fun attach(view: SearchContract.SearchView) {
        this.view = view
    }

    override fun search(keyword: String, page: Int) {
        this.page = page
        view.showLoading("")
        scope.launch {
            try {
                val items = orderRepository.search(keyword, page)
                totalSize = items.itemsCount
                var itemList = items.itemList
                if (userRepository.getCurrentLanguage() == "zg") {
                    itemList = itemVOLanguageMapper.mapToZawgyi(itemList)
                }
                withContext(Dispatchers.Main) {
                    // The choice rests on the reported count, not on whether itemList is empty.
                    if (totalSize > 0)
                        view.showSearchResult(itemList)
                    else
                        view.showNoResult()
                    view.hideLoading()
                    view.hideBottomLoading()
                }
            } catch (t: Throwable) {
                withContext(Dispatchers.Main) {
                    view.showToast(exception.getErrorMessage(t))
                    view.hideBottomLoading()
                    view.hideLoading()
                }
            }
        }
    }

    override fun loadMore(keyword: String) {
        page += NEW_ITEM_BY_PAGE
        // For example, with a step of 10 and totalSize 25, the values 10 and 20 load and 30 stops.
        if (page < totalSize) {
            view.showBottomLoading()
            search(keyword, page)
        }
    }
}
