/*
 * Loads a paged, sortable and filterable item list for one sub-category and passes the results to
 * an attached ListView. The presenter keeps the current sort keys, filter values, page offset and
 * item total. Every sort, filter, refresh or sub-category choice resets that state and reloads the
 * list, while loadMore only moves the offset forward. The view must be attached before any load,
 * because each load calls it straight away.
 */
package com.ralrebex.hyper.feature.list

import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.OrderRepository
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.feature.list.ListActivity.Companion.ARG_DATE
import com.ralrebex.hyper.feature.list.ListActivity.Companion.ARG_DATE_A_D
import com.ralrebex.hyper.feature.list.ListActivity.Companion.ARG_DATE_D_A
import com.ralrebex.hyper.feature.list.ListActivity.Companion.ARG_NAME
import com.ralrebex.hyper.feature.list.ListActivity.Companion.ARG_NAME_A_Z
import com.ralrebex.hyper.feature.list.ListActivity.Companion.ARG_NAME_Z_A
import com.ralrebex.hyper.feature.list.ListActivity.Companion.ARG_PRICE
import com.ralrebex.hyper.feature.list.ListActivity.Companion.ARG_PRICE_H_L
import com.ralrebex.hyper.feature.list.ListActivity.Companion.ARG_PRICE_L_H
import com.ralrebex.hyper.mapper.ItemVOLanguageMapper
import com.ralrebex.hyper.mapper.SubCatVOLanguageMapper
import com.ralrebex.hyper.utils.Constants.Companion.NEW_ITEM_BY_PAGE
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListPresenter @Inject constructor(
    internal val orderRepository: OrderRepository
    , internal val userRepository: UserRepository
    , internal val subCatVOLanguageMapper: SubCatVOLanguageMapper
    , internal val itemVOLanguageMapper: ItemVOLanguageMapper
) : BasePresenter(), ListContract.ListPresenter {

    override fun init() {
    }

    internal lateinit var view: ListContract.ListView

    /**
     * A page offset rather than a page number: it starts at 0 and moves forward by
     * NEW_ITEM_BY_PAGE.
     */
    internal var currentPage = 0
    /**
     * Holds itemsCount from the last response, which the offset is compared against to decide
     * whether more items remain.
     */
    internal var totalpage = 0
    // The load in flight: a new load (refresh, sort, filter) cancels it, so that its page is not shown.
    private var loadJob: Job? = null
    override fun attach(view: ListContract.ListView) {
        this.view = view
    }

    override fun loadSubCat(categoryId: Int) {
        view.showLoading("")
        scope.launch(block = ListPresenterLoadSubCatClosure(this, categoryId))
    }

    override fun loadList(subCatId: Int) {
        view.showLoading("")
        loadJob?.cancel()
        // The repository call runs on the launching scope's dispatcher. Any call that touches the
        // view is moved to Main.
        loadJob = scope.launch {
            try {
                // An empty sort or filter string means that key is not applied to the request.
                var items = orderRepository.getItemBySubCatId(
                    subCatId, currentPage, sortType4Name, sortType4Date
                    , sortType4Price, filter4OptionId, filter4OptionValueId, filter4MinPrice, filter4MaxPrice
                )
                totalpage = items.itemsCount
                var itemList = items.itemList
                // Items are converted through mapToZawgyi only when the stored language is "zg".
                // Otherwise they are passed on unchanged.
                if (userRepository.getCurrentLanguage() == "zg"){
                    itemList = itemVOLanguageMapper.mapToZawgyi(itemList)
                }
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                    if (itemList.isEmpty()) {
                        view.showNoItem()
                    } else {
                        view.showList(itemList, currentPage)
                    }
                    // The load-more control is shown only if another step still fits below the
                    // total. For example, with a step of 20, offset 40 and a total of 55: 60 is
                    // not below 55, so it is hidden.
                    if (currentPage + NEW_ITEM_BY_PAGE < totalpage) {
                        view.showLoadMore()
                    } else {
                        view.hideLoadMore()
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                    view.showToast(exception.getErrorMessage(e))
                    view.showNoItem()
                }
            }
        }
    }

    private var selectedSortingList = ArrayList<Int>()

    /**
     * The list is read at the ARG_NAME, ARG_PRICE and ARG_DATE indices, so it must hold all three.
     * Each slot becomes "asc", "desc", or an empty string for no ordering.
     */
    override fun onChooseSort(selectedSortingList: ArrayList<Int>) {
        this.selectedSortingList = selectedSortingList
        sortType4Name = if (selectedSortingList.get(ARG_NAME) == ARG_NAME_A_Z) {
            "asc"
        } else if (selectedSortingList.get(ARG_NAME) == ARG_NAME_Z_A) {
            "desc"
        } else {
            ""
        }
        sortType4Price = if (selectedSortingList.get(ARG_PRICE) == ARG_PRICE_L_H) {
            "asc"
        } else if (selectedSortingList.get(ARG_PRICE) == ARG_PRICE_H_L) {
            "desc"
        } else {
            ""
        }

        sortType4Date = if (selectedSortingList.get(ARG_DATE) == ARG_DATE_A_D) {
            "asc"
        } else if (selectedSortingList.get(ARG_DATE) == ARG_DATE_D_A) {
            "desc"
        } else {
            ""
        }

        // The offset goes back to the start because a new ordering makes the old offset
        // meaningless. The filters already set are kept.
        currentPage = 0
        loadList(subCatId)
    }

    internal var sortType4Name = ""
    internal var sortType4Date = ""
    internal var sortType4Price = ""
    internal var filter4MinPrice = ""
    internal var filter4MaxPrice = ""
    internal var filter4OptionId = ""
    internal var filter4OptionValueId = ""
    /**
     * All four filters are replaced together and sent as strings. Current sort keys are kept, and
     * the list reloads from offset 0.
     */
    override fun onChooseFilter(optionId: Int, optionValueId: Int, priceFrom: Int, priceTo: Int) {
        filter4MaxPrice = priceTo.toString()
        filter4MinPrice = priceFrom.toString()
        filter4OptionId = optionId.toString()
        filter4OptionValueId = optionValueId.toString()
        currentPage = 0
        loadList(subCatId)
    }

    /**
     * Clears every sort and filter but keeps subCatId and the old total, which the next response
     * overwrites.
     */
    override fun refresh() {
        currentPage = 0
        sortType4Name = ""
        sortType4Price = ""
        sortType4Date = ""
        filter4MaxPrice = ""
        filter4MinPrice = ""
        filter4OptionId = ""
        filter4OptionValueId = ""
        loadList(subCatId)
    }

    /**
     * If the new offset reaches the total, nothing is loaded, but the offset stays at the advanced
     * value.
     */
    override fun loadMore() {
        currentPage = currentPage + NEW_ITEM_BY_PAGE
        if (currentPage < totalpage) {
            loadList(subCatId)
        }
    }

    /**
     * Stays -1 until onClickSubCat runs, so sorting, filtering or refreshing before that requests
     * sub-category -1.
     */
    internal var subCatId = -1

    /**
     * Resets the whole state, including the total, before switching sub-category, so nothing from
     * the previous list carries over.
     */
    override fun onClickSubCat(subCatId: Int) {
        currentPage = 0
        totalpage = 0
        sortType4Name = ""
        sortType4Price = ""
        sortType4Date = ""
        filter4MaxPrice = ""
        filter4MinPrice = ""
        filter4OptionId = ""
        filter4OptionValueId = ""
        this.subCatId = subCatId
        loadList(subCatId)
    }
}
