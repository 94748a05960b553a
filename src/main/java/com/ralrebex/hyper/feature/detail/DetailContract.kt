/*
 * Defines the two sides of the detail screen's presenter-view split: the presenter takes ids and
 * clicks from the activity and replies only through DetailView, which draws images, item data,
 * favourite state and quantity.
 */
package com.ralrebex.hyper.feature.detail

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.base.BaseView
import com.ralrebex.hyper.vos.AdsImageVO
import com.ralrebex.hyper.vos.ItemVO
import com.ralrebex.hyper.vos.OptionItemVO

interface DetailContract {

    interface DetailView : BaseView, BaseContract.View {
        fun showDetailImages(imageList: ArrayList<AdsImageVO>)
        fun showItemDetailInfo(item: ItemVO)
        fun showNextImage()
        fun changeFav()
        fun changeNormal()
        fun showQuantity(quantity: String)
        fun finishProcess()
        fun changeAddToCartTextToUpdate()
    }

    interface DetailPresenter : BaseContract.Presenter<DetailView> {
        fun init(selectedItemId: Int, cartId: Int)
        fun addToFav(selectedItemId: Int)
        fun addToCart(selectedItemId: Int, cartId: Int)
        fun onClickMinus()
        fun onClickPlus()
        fun onClickOption(selectedOptionItem: OptionItemVO)
        /**
         * The activity calls this on every slider scroll so that automatic paging restarts its
         * wait.
         */
        fun resetTimer()

        /** The activity calls this when it is destroyed, to stop automatic paging. */
        fun cancelTimer()
    }
}
