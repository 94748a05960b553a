/*
 * Pairs a presenter and a view for choosing options and a quantity: the view forwards option taps
 * and plus, minus and add clicks, and the presenter pushes back the quantity and the final
 * selection.
 */
package com.ralrebex.hyper.feature.fav.requestattribute

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.vos.FavItemVO
import com.ralrebex.hyper.vos.OptionItemVO

import java.util.ArrayList

interface RequestAttributeContract {
    interface RequestAttributePresenter : BaseContract.Presenter<RequestAttributeView> {
        fun init(productId: Int, optionList: List<FavItemVO.FavAttribute>, maxStock: Int, minOrder: Int)
        fun onClickOption(optionItemVO: OptionItemVO)
        fun onClickPlus()
        fun onClickMinus()
        fun onClickAddToCart()
    }

    interface RequestAttributeView : BaseContract.View {
        fun addToCart(optionItemVO: ArrayList<OptionItemVO>, quantity: Int)
        fun showQuantity(quantity: Int)
    }
}
