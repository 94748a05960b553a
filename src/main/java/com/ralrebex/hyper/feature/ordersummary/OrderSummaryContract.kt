/*
 * Defines the two sides of the order summary screen. The presenter receives an order id through
 * loadDetailInfo, and the view receives the results through its show methods.
 */
package com.ralrebex.hyper.feature.ordersummary

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.base.BaseView
import com.ralrebex.hyper.vos.OrderProductVO
import com.ralrebex.hyper.vos.OrderVO

interface OrderSummaryContract {
    interface OrderSummaryView : BaseView, BaseContract.View {
        /**
         * Receives the whole order, including its product list.
         */
        fun showOrderInof(orderVO: OrderVO)
        fun showProductInfo(orderProductList: List<OrderProductVO>)
    }

    interface OrderSummaryPresenter : BaseContract.Presenter<OrderSummaryView> {
        fun loadDetailInfo(orderId: Int)
    }
}
