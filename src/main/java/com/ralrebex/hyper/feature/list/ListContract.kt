/*
 * Defines the two-way contract for the list screen. The view forwards user actions (sub-category,
 * sort, filter, refresh, paging) to ListPresenter, which answers through the ListView display
 * callbacks.
 */
package com.ralrebex.hyper.feature.list

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.base.BaseView
import com.ralrebex.hyper.vos.ItemVO
import com.ralrebex.hyper.vos.SubCatVO

interface ListContract {


    interface ListPresenter : BaseContract.Presenter<ListView> {

        fun init()

        fun loadList(subCatId: Int)

        fun loadSubCat(categoryId: Int)

        fun loadMore()

        fun refresh()

        fun onChooseSort(selectedSortingList: ArrayList<Int>)

        fun onChooseFilter(optionId: Int,optionValueId:Int,priceFrom:Int,priceTo :Int)

        fun onClickSubCat(subCatId:Int)

    }

    interface ListView : BaseView,BaseContract.View {

        /**
         * In ListActivity, a currentPage of 0 replaces the shown rows, and other values append to
         * them.
         */
        fun showList(list: ArrayList<ItemVO>,currentPage:Int)

        fun showNoItem()

        fun showLoadMore()

        fun hideLoadMore()

        fun showSubCatList(list: ArrayList<SubCatVO>)

        fun showSubCatTitle(title:String)
    }
}
