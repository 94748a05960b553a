/*
 * Drives the cart screen by loading items from the order repository inside a coroutine. When the
 * current language is "zg", it passes the items through the language mapper, then saves the item
 * count in the user repository. View updates then run on the main dispatcher. A flag switches the
 * list between normal and delete modes, changing the delete icon and hiding checkout while
 * deleting. attach must run before any other call, because view is lateinit.
 */
package com.ralrebex.hyper.feature.cart

import android.view.View
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.OrderRepository
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.mapper.CartVOLanguageMapper
import com.ralrebex.hyper.vos.CartVO

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CartPresenterImpl @Inject constructor(
    internal val orderRepository: OrderRepository,
    internal val userRepository: UserRepository,
    private val cartVOLanguageMapper: CartVOLanguageMapper
) : BasePresenter(), CartContract.CartPresenter {

    /**
     * Passed to showCartList to choose how the list is rendered.
     */
    companion object {
        const val OPTION_DELETE = 1
        const val OPTION_NORMAL = 0
    }

    internal lateinit var view: CartContract.CartView

    /**
     * True while the list is shown in delete mode; every loadCart resets it to false.
     */
    private var isDeleteBtnPress = false

    override fun attach(view: CartContract.CartView) {
        this.view = view
    }

    /**
     * Replaced only after fetching and mapping succeed; onClickDelete redraws from this cached
     * list without refetching.
     */
    internal var cartList = ArrayList<CartVO>()

    override fun loadCart() {
        view.showRefreshing()
        // Leaving delete mode before the fetch keeps the flag and the icon consistent with the
        // reloaded list.
        isDeleteBtnPress = false
        view.changeDeleteIcon(R.drawable.ic_delete_forever_black_24dp)
        view.controlCheckOutBtnVisibility(View.GONE)
        scope.launch {
            try {
                var list = orderRepository.getItemsInCart()
                if (userRepository.getCurrentLanguage() == "zg") {
                    list = cartVOLanguageMapper.mapToZawgyi(list)
                }
                cartList = list
                userRepository.updateCartCount(cartList.size)
                withContext(Dispatchers.Main) {
                    view.hideRefreshing()
                    // An empty cart hides checkout and shows the empty state; otherwise checkout
                    // is shown and the list is drawn in normal mode.
                    if (cartList.isEmpty()) {
                        view.controlCheckOutBtnVisibility(View.GONE)
                        view.showNoItemInCart()
                    } else {
                        view.controlCheckOutBtnVisibility(View.VISIBLE)
                        view.showCartList(cartList, OPTION_NORMAL)
                    }
                }


            } catch (e: Throwable) {
                // Any Throwable from fetching, mapping or updating the count stops the refresh
                // indicator and shows a toast.
                withContext(Dispatchers.Main) {
                    view.hideRefreshing()
                    view.showToast(exception.getErrorMessage(e))
                }
            }
        }
    }

    override fun checkOut() {
        view.showRequestAddress()
    }

    override fun order(
        name: String,
        address: String,
        city: String,
        postCode: String,
        phone: String
    ) {
    }

    override fun onClickRemoveCart(cartItem: CartVO) {
        view.showLoading(R.string.removing_from_cart)
        // The removal work runs in the closure, which is given this presenter and the item.
        scope.launch(block = CartPresenterImplOnClickRemoveCartClosure(this, cartItem))
    }

    override fun onClickDelete() {
        // The first press enters delete mode; a second press restores the normal or empty view.
        if (!isDeleteBtnPress) {
            isDeleteBtnPress = true
            view.showCartList(cartList, OPTION_DELETE)
            view.controlCheckOutBtnVisibility(View.GONE)
            view.changeDeleteIcon(R.drawable.ic_close_black_24dp)
        } else {
            isDeleteBtnPress = false
            if (cartList.isEmpty()) {
                view.controlCheckOutBtnVisibility(View.GONE)
                view.showNoItemInCart()
            } else {
                view.controlCheckOutBtnVisibility(View.VISIBLE)
                view.showCartList(cartList, OPTION_NORMAL)
            }
            view.changeDeleteIcon(R.drawable.ic_delete_forever_black_24dp)
        }
    }
}
