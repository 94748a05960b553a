/*
 * Pairs a presenter that only exposes a load request with a view that gets either a non-empty
 * order list or an empty-history signal.
 */
package com.ralrebex.hyper.feature.orderlist

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.base.BaseView
import com.ralrebex.hyper.vos.OrderVO

interface OrderListContract {

    interface OrderPresenter : BaseContract.Presenter<OrderView> {

        fun loadOrderList()
    }

    interface OrderView : BaseContract.View, BaseView {

        fun showOrderList(orderList: List<OrderVO>)

        fun showNoOrderHistory()
    }

}
