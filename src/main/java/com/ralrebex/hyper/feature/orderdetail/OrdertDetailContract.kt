/*
 * Declares the order-detail contract: the presenter loads details for an order id, and its view
 * receives one order and may then receive that order's product list.
 */
package com.ralrebex.hyper.feature.orderdetail

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.base.BaseView
import com.ralrebex.hyper.vos.OrderProductVO
import com.ralrebex.hyper.vos.OrderVO

interface OrdertDetailContract {

    interface OrderDetailView :BaseView, BaseContract.View{
        fun showOrderInof(orderVO:OrderVO)
        fun showProductInfo(orderProductList:List<OrderProductVO>)

    }

    interface OrderDetailPresenter :BaseContract.Presenter<OrderDetailView>{
        fun loadDetailInfo(orderId: Int)

    }
}
