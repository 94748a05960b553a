/*
 * Defines the home screen's view and presenter contract: the presenter drives data loading and the
 * ad-slider timer, and calls back into the view to render banners, categories, and paginated item
 * lists.
 */
package com.ralrebex.hyper.feature.home

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.base.BaseView
import com.ralrebex.hyper.vos.AdsImageVO
import com.ralrebex.hyper.vos.CatVO
import com.ralrebex.hyper.vos.ItemVO

interface HomeContract {

    interface HomeView : BaseView, BaseContract.View {
        fun showAdsImage(adsImageList: List<AdsImageVO>)
        fun showNextAdsImage()
        fun showTopCat(topCatList: ArrayList<CatVO>)
        fun showTopSale(topSaleList: ArrayList<ItemVO>)
        fun showLatestList(latestList: ArrayList<ItemVO>)
        fun hideLoadMoreProgressBar()
        fun showLoadMorePrgressBar()
        fun showLoadMore()
        fun showNoMore()
    }

    interface HomePresenter : BaseContract.Presenter<HomeView> {
        fun init()
        fun resetTimer()
        /**
         * Two separate paginations: the latest-items grid and the top-sale row.
         */
        fun loadMoreLatest()
        fun loadMoreFeature()
    }
}
