/*
 * Declares the view-presenter contract for confirming an order. The presenter takes delivery
 * details and a coupon code, loads the cart and checks coupons. The view shows cart items, totals
 * and coupon outcomes, then moves to a success screen.
 */
package com.ralrebex.hyper.feature.orderconfirm

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.vos.CartVO

interface OrderConfirmContract {
    interface OrderConfirmView : BaseContract.View {
        fun showCartList(cartList: List<CartVO>)
        fun showTotalPrice(totalPrice: Double, deliveryPrice: Int)
        fun showInvalidCoupon(message: String)
        /**
         * Reports an accepted coupon, its discount and the recalculated total in one call.
         */
        fun showValidCouponAndUpdateTotal(
            message: String,
            couponDiscount: Double,
            total: Double
        )

        fun showOrderList()
        fun showInfo(
            name: String,
            address: String,
            suburb: String,
            township: String,
            city: String,
            phone: String,
            coupon: String
        )

        /**
         * Receives the numeric id of the placed order.
         */
        fun goToSuccess(orderId: Int)
    }

    interface OrderConfirmPresenter : BaseContract.Presenter<OrderConfirmView> {
        fun init(
            name: String,
            address: String,
            suburb: String,
            township: String,
            city: String,
            phone: String,
            coupon: String,
            cityId: Int,
            townshipId: Int
        )

        fun loadCart()
        fun checkCoupon(coupon: String)
        /**
         * Takes the same fields as init, with city and township given both as display text and as
         * numeric ids.
         */
        fun confirm(
            name: String,
            address: String,
            suburb: String,
            township: String,
            city: String,
            phone: String,
            coupon: String,
            cityId: Int,
            townshipId: Int
        )
    }
}
