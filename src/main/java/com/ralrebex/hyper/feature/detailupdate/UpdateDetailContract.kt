/*
 * Defines both sides of the update-detail screen. The view draws images, item info, the favourite
 * icon, the quantity and the button label. The presenter is given the view through attach, is
 * started with init, and handles taps and the slider timer.
 */
package com.ralrebex.hyper.feature.detailupdate

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.base.BaseView
import com.ralrebex.hyper.vos.AdsImageVO
import com.ralrebex.hyper.vos.ItemVO
import com.ralrebex.hyper.vos.OptionItemVO

import java.util.ArrayList

interface UpdateDetailContract {

    interface UpdateDetailView : BaseContract.View, BaseView {
        fun showDetailImages(imageList: ArrayList<AdsImageVO>)

        fun showNextImage()

        fun showItemDetailInfo(item: ItemVO)

        fun changeFav()

        fun changeNormal()

        fun showQuantity(quantity: String)

        fun changeAddToCartTextToUpdate()

        fun finishProcess()
    }

    interface UpdateDetailPresenter : BaseContract.Presenter<UpdateDetailView> {
        fun resetTimer()

        /** The activity calls this when it is destroyed, to stop automatic paging. */
        fun cancelTimer()

        /**
         * Called once from onCreate after attach, with the cart id set to -1 when there is none.
         */
        fun init(selectedItemId: Int, cartId: Int, quantity: Int)

        fun addToFav(selectedItemId: Int)

        fun onClickPlus()

        fun onClickMinus()

        fun addToCart(selectedItemId: Int, cartId: Int)

        fun onClickOption(selectedOptionItem: OptionItemVO)
    }


}
