/*
 * Declares the favourites screen contract: a presenter attached to a FavView through BaseContract,
 * and the view callbacks it can call to render the list, an empty state, the option dialog and
 * badge changes.
 */
package com.ralrebex.hyper.feature.fav

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.vos.FavItemVO
import com.ralrebex.hyper.vos.OptionItemVO

interface FavContract {
    interface FavPresenter : BaseContract.Presenter<FavView> {
        fun init()
        fun refresh()
        fun onClickFav(itemVO: FavItemVO)
        /**
         * The quantity and chosen options come from the attribute dialog for the same item.
         */
        fun addToCart(itemVO: FavItemVO, selectedOptionItemList: ArrayList<OptionItemVO>, quantity: Int)
    }

    interface FavView : BaseContract.View {
        fun showFavList(list: List<FavItemVO>)
        fun showRequestAttributeDialog(productName: String, optionList: List<FavItemVO.FavAttribute>, maxStock: Int, minOrder: Int)
        fun changeFavNumberBadge()
        fun changeCartBadgeNumber()
        fun showNoItem()
    }
}
