/*
 * Declares the contract between the cart screen and its presenter: the view methods the presenter
 * calls to render state, and the actions the view forwards.
 */
package com.ralrebex.hyper.feature.cart

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.base.BaseView
import com.ralrebex.hyper.vos.CartVO

interface CartContract {

    interface CartView : BaseView, BaseContract.View {
        fun showCartList(cartList: List<CartVO>,option : Int)
        fun showNoItemInCart()
        fun showRequestAddress()
        fun controlCheckOutBtnVisibility(visibility : Int)
        fun changeDeleteIcon(id : Int)
    }

    interface CartPresenter : BaseContract.Presenter<CartView> {
        fun loadCart()
        fun order(name: String, address: String, city: String, postCode: String, phone: String)
        fun checkOut()
        fun onClickRemoveCart(cartItem: CartVO)
        fun onClickDelete()
    }
}
