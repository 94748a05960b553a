/*
 * Shows one order's details on a screen. The order id arrives as an intent extra. onCreate wires
 * pull-to-refresh and the continue button, attaches the injected presenter and asks it to load
 * that order. The presenter answers through showOrderInof and the loading methods, which fill the
 * views and drive the refresh spinner. Leaving by the button or by back opens MainActivity and
 * closes the activities below.
 */
package com.ralrebex.hyper.feature.ordersummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.OrderProductAdapter
import com.ralrebex.hyper.base.MVPActivity
import com.ralrebex.hyper.feature.MainActivity
import com.ralrebex.hyper.utils.NumberUtils
import com.ralrebex.hyper.viewholders.OrderProductVH
import com.ralrebex.hyper.vos.OrderProductVO
import com.ralrebex.hyper.vos.OrderVO

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_order_summary.*

class OrderSummary : MVPActivity(), OrderSummaryContract.OrderSummaryView, OrderProductVH.ControllerOrderProduct {
    @Inject
    lateinit var presenter: OrderSummaryContract.OrderSummaryPresenter

    // Read once on first use; it is -1 when the intent has no extra, and that -1 is passed to the
    // presenter unchanged.
    private val orderId by lazy { intent.getIntExtra(ARG_ORDER_ID, -1) }

    companion object {
        const val ARG_ORDER_ID = "hyper_order_summary__id"
        /**
         * Builds the intent this screen expects, with the order id stored under ARG_ORDER_ID so
         * the lazy orderId can read it.
         */
        fun newIntent(context: Context, orderId: Int): Intent {
            return Intent(context, OrderSummary::class.java).apply {
                putExtra(ARG_ORDER_ID, orderId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_summary)

        srlOrderDetail.setOnRefreshListener {
            presenter.loadDetailInfo(orderId)
        }

        btnOrderSummaryContinue.setOnClickListener {
            goHome()
        }

        // The presenter is attached before the first load request; the refresh listener set above
        // can only fire later, after this attach.
        presenter.attach(this)
        presenter.loadDetailInfo(orderId)

    }

    // The default back handling runs first, then goHome still launches MainActivity, so back leads
    // to the main screen rather than the previous one.
    override fun onBackPressed() {
        super.onBackPressed()
        goHome()
    }

    private fun goHome() {
        startActivity(Intent(this, MainActivity::class.java))
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, so MainActivity is not stacked above the old screens.
        finishAffinity()
    }

    // Fills each text view from the order; the price and delivery fee are formatted with no
    // decimals.
    override fun showOrderInof(orderVO: OrderVO) {
        tvOrderDetailId.text = orderVO.customizedId.toString()
        tvOrderDetailPurchasedDate.text = orderVO.datePurchased
        tvOrderDetailPrice.text = NumberUtils.doubleToStringNoDecimal(orderVO.price.toDouble())
        tvOrderDetailStatus.text = orderVO.status
        tvOrderDetailAddress.text = orderVO.deliveryAddress
        tvOrderDetailPaymentOption.text = orderVO.paymentMethod
        tvOrderDetailQuantity.text = orderVO.totalQuantity.toString()
        tvOrderDetailDelivery.text = NumberUtils.doubleToStringNoDecimal(orderVO.deliveryFee.toDouble())

        // The adapter is only replaced when products exist; a null or empty list leaves any list
        // from an earlier load on screen.
        if (!orderVO.products.isNullOrEmpty()) {
            val orderProductAdapter = OrderProductAdapter(orderVO.products!!, this)
            rvOrderDetail.adapter = orderProductAdapter
            rvOrderDetail.layoutManager = LinearLayoutManager(context)
        }

        // Exact compare with 0, so any nonzero discount shows the row; for example, a discount
        // of 5000 with code ABC shows the formatted amount followed by " (ABC)".
        if (orderVO.couponDiscount == 0) {
            llOrderDetailDiscountCode.visibility = View.GONE
        } else {
            llOrderDetailDiscountCode.visibility = View.VISIBLE
            tvOrderDetailDiscountCode.text = NumberUtils.doubleToStringNoDecimal(orderVO.couponDiscount.toDouble()) + " (${orderVO.couponCode})"
        }


    }

    // The message is ignored; the refresh spinner is the only loading indicator.
    override fun showLoading(message: String?) {
        srlOrderDetail.isRefreshing = true
    }

    override fun hideLoading() {
        srlOrderDetail.isRefreshing = false
    }

    override fun onClickOrderProduct(orderProductVO: OrderProductVO) {

    }

    override fun showProductInfo(orderProductList: List<OrderProductVO>) {

    }

}
