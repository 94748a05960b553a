/*
 * Runs the home screen: attach stores the view, and init then launches five independent loads:
 * latest items, top categories, top sale items, the ad slider and city/township data. Each load
 * runs in a coroutine on the presenter's scope. Top sale results are converted with mapToZawgyi
 * when the current language is "zg", then shown on the main thread. A Timer advances the ad
 * images. attach must come before init or resetTimer, since both use the lateinit view.
 */
package com.ralrebex.hyper.feature.home

import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.OrderRepository
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.mapper.CatVOLanguageMapper
import com.ralrebex.hyper.mapper.ItemVOLanguageMapper
import com.ralrebex.hyper.utils.Constants
import com.ralrebex.hyper.vos.AdsImageVO

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomePresenterImpl @Inject constructor(
    internal val orderRepository: OrderRepository,
    internal val userRepository: UserRepository,
    internal val itemVOLanguageMapper: ItemVOLanguageMapper,
    internal val catVOLanguageMapper: CatVOLanguageMapper
) : BasePresenter(), HomeContract.HomePresenter {

    /**
     * resetTimer cancels this timer before replacing it, so a timer must already be assigned by
     * then.
     */
    internal lateinit var timer : Timer

    // True while a page of top sale items is loading, so that scrolling asks for no other page.
    private var featureLoading = false

    private var adsImageList : ArrayList<AdsImageVO>? = null

    internal lateinit var view : HomeContract.HomeView

    /**
     * Current pages are item offsets that advance by NEW_ITEM_BY_PAGE. Total counts come from the
     * last response.
     */
    internal var latestCurrentPage = 0
    var lateestTotalCount = 0
    internal var featureCurrentPage =0
    internal var featureTotalCount =0

    override fun attach(view: HomeContract.HomeView) {
        this.view = view

    }

    override fun init() {
        loadLatestItem()
        loadTopCat()
        loadFeature()
        loadMainSlider()
        updateCityTownship()


    }

    private fun loadMainSlider() {
        scope.launch(block = HomePresenterImplLoadMainSliderClosure(this))
    }

    /**
     * The first image change comes after 4 seconds and then every 6 seconds. showNextAdsImage runs
     * on the timer's thread, not the main thread.
     */
    override fun resetTimer() {
        timer.cancel()
        timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                view.showNextAdsImage()
            }
        }, 4000, 6000)

    }


    private fun loadLatestItem() {
        view.showLoadMorePrgressBar()

        scope.launch(block = HomePresenterImplLoadLatestItemClosure(this))
    }



    private fun loadTopCat() {

        scope.launch(block = HomePresenterImplLoadTopCatClosure(this))
    }


    private fun loadFeature() {

        featureLoading = true
        view.showLoading("Getting Latest Feature")
        scope.launch {
            try {
                val response = orderRepository.getTopSale(featureCurrentPage)
                featureTotalCount = response.itemsCount

                if(userRepository.getCurrentLanguage() == "zg")
                {
                    val zgList = itemVOLanguageMapper.mapToZawgyi(response.itemList)
                    response.itemList = zgList
                }

                // Only the view calls switch to Main; the fetch and mapping stay on the scope's
                // dispatcher.
                withContext(Dispatchers.Main)
                {
                    view.showTopSale(response.itemList)
                }
            }
            catch (error : Throwable) {
                withContext(Dispatchers.Main)
                {
                    view.showToast(exception.getErrorMessage(error))
                }
            }
            finally {
                withContext(Dispatchers.Main)
                {
                    // Clearing the flag in finally lets a failed page still allow later paging.
                    view.hideLoading()
                    featureLoading = false
                }
            }
        }
    }

    override fun loadMoreFeature() {
        if (featureLoading) return
        // The offset advances before the check. For example, with a step of 10 and a total of 25,
        // offsets 10 and 20 load, and 30 loads nothing.
        featureCurrentPage += Constants.NEW_ITEM_BY_PAGE
        if (featureCurrentPage < featureTotalCount) {
            loadFeature()
        }
    }

    /**
     * Unlike loadMoreFeature, this has no in-flight guard, so quick scrolls can request several
     * pages at once.
     */
    override fun loadMoreLatest() {

        latestCurrentPage+= Constants.NEW_ITEM_BY_PAGE
        if(latestCurrentPage<lateestTotalCount)
        {
            loadLatestItem()
        }

    }

    // Stops the slider's timer when the home view is destroyed.
    internal fun cancelTimer() {
        // The check covers a view destroyed before resetTimer ever assigned a timer.
        if (::timer.isInitialized) timer.cancel()
    }

    private fun updateCityTownship() {
            scope.launch(block = HomePresenterImplUpdateCityTownshipClosure(this))
    }



}
