/*
 * Shows one order's details: the order id travels in the launch intent, goes to the injected
 * presenter on creation and on each swipe-to-refresh, and the presenter answers through the view
 * methods below to fill the fields, product list and spinner. The presenter is attached before the
 * first load so its callbacks have a view.
 */
package com.ralrebex.hyper.feature.orderdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.OrderProductAdapter
import com.ralrebex.hyper.base.MVPActivity
import com.ralrebex.hyper.utils.NumberUtils
import com.ralrebex.hyper.viewholders.OrderProductVH
import com.ralrebex.hyper.vos.OrderProductVO
import com.ralrebex.hyper.vos.OrderVO

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_order_detail.*

class OrderDetailActivity : MVPActivity(), OrdertDetailContract.OrderDetailView, OrderProductVH.ControllerOrderProduct {
    companion object {
        const val ARG_ORDER_ID = "hyper_order_id"

        /**
         * Build launch intents here so the id is stored under ARG_ORDER_ID, the key orderId reads.
         */
        fun newIntent(context: Context, orderId: Int): Intent {
            val orderIntent = Intent(context, OrderDetailActivity::class.java)

            orderIntent.putExtra(ARG_ORDER_ID, orderId)
            return orderIntent
        }
    }

    // Must be injected before onCreate reaches attach; reading a lateinit field earlier throws.
    @Inject
    lateinit var presenter: OrdertDetailContract.OrderDetailPresenter

    // Read once on first use; an intent without the extra gives -1, which is passed on unchanged.
    private val orderId by lazy {
        intent.getIntExtra(ARG_ORDER_ID, -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_detail)

        iv_order_detail_back.setOnClickListener {
            finish()
        }

        // A pull reloads the same order; the spinner stays on until hideLoading runs.
        srlOrderDetail.setOnRefreshListener {
            presenter.loadDetailInfo(orderId)
        }

        presenter.attach(this)
        presenter.loadDetailInfo(orderId)
    }

    override fun showOrderInof(orderVO: OrderVO) {
        tvOrderDetailId.text = orderVO.customizedId.toString()
        tvOrderDetailPurchasedDate.text = orderVO.datePurchased
        tvOrderDetailPrice.text = NumberUtils.doubleToStringNoDecimal(orderVO.price.toDouble())
        tvOrderDetailStatus.text = orderVO.status
        tvOrderDetailAddress.text = orderVO.deliveryAddress
        tvOrderDetailPaymentOption.text = orderVO.paymentMethod
        tvOrderDetailQuantity.text = orderVO.totalQuantity.toString()
        tvOrderDetailDelivery.text = NumberUtils.doubleToStringNoDecimal(orderVO.deliveryFee.toDouble())
        tvOrderDetailCmt.text = orderVO.cmt

        // The null check here backs the !! on the next line.
        if (!orderVO.products.isNullOrEmpty()) {
            rvOrderDetail.adapter = OrderProductAdapter(orderVO.products!!, this)
            rvOrderDetail.layoutManager = LinearLayoutManager(context)
        }

        // Zero hides the coupon row; otherwise it shows the formatted amount with the code in
        // parentheses, e.g. 20 and ABC as "20 (ABC)".
        if (orderVO.couponDiscount == 0) {
            llOrderDetailDiscountCode.visibility = View.GONE
        } else {
            llOrderDetailDiscountCode.visibility = View.VISIBLE
            tvOrderDetailDiscountCode.text = "${NumberUtils.doubleToStringNoDecimal(orderVO.couponDiscount.toDouble())} (${orderVO.couponCode})"
        }
    }

    override fun showProductInfo(orderProductList: List<OrderProductVO>) {

    }

    override fun showLoading(message: String?) {
        srlOrderDetail.isRefreshing = true
    }

    override fun hideLoading() {
        srlOrderDetail.isRefreshing = false
    }

    override fun onClickOrderProduct(orderProductVO: OrderProductVO) {
    }
}
