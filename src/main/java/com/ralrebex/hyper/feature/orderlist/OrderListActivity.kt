/*
 * Shows a list of orders with pull-to-refresh, an empty state, and links to an order's detail or
 * back home. onCreate attaches itself to the injected presenter and asks it to load. The presenter
 * replies through showLoading and hideLoading, then calls either showOrderList or
 * showNoOrderHistory.
 */
package com.ralrebex.hyper.feature.orderlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.OrderListItemAdapter
import com.ralrebex.hyper.base.MVPActivity
import com.ralrebex.hyper.feature.MainActivity
import com.ralrebex.hyper.feature.orderdetail.OrderDetailActivity
import com.ralrebex.hyper.viewholders.OrderListItemVH
import com.ralrebex.hyper.vos.OrderVO
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_order_list.*

class OrderListActivity : MVPActivity(), OrderListContract.OrderView, OrderListItemVH.ControllerOrderList {

    // Filled by injection; it must be set before onCreate, which calls into it straight away.
    @Inject
    lateinit var presenter: OrderListContract.OrderPresenter

    companion object {
        fun newIntent(context: Context?) = Intent(context, OrderListActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_order_list)
        iv_order_list_back.setOnClickListener { finish() }

        // Swipe-to-refresh reruns the same load, and hideLoading turns the spinner off on both
        // success and failure.
        srlOrderList.setOnRefreshListener {
            presenter.loadOrderList()
        }

        btnrOrderListContinueShopping.setOnClickListener { goHome() }

        // attach must come before the first loadOrderList, because the presenter's view field is
        // lateinit and loading reads it at once.
        presenter.attach(this)
        presenter.loadOrderList()

    }

    override fun showOrderList(orderList: List<OrderVO>) {
        rvOrderListList.isVisible = true
        tvOrderListNoItem.isVisible = false
        ivOrderListNoIcon.isVisible = false

        // Every call builds a new adapter and layout manager, so a refresh replaces the whole
        // list.
        val orderListAdapter = OrderListItemAdapter(orderList, this)

        with(rvOrderListList) {
            adapter = orderListAdapter
            layoutManager = LinearLayoutManager(this@OrderListActivity, LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun showNoOrderHistory() {
        rvOrderListList.isVisible = false
        tvOrderListNoItem.isVisible = true
        ivOrderListNoIcon.isVisible = true
    }

    override fun onClickItemOrder(orderVO: OrderVO) {
        startActivity(OrderDetailActivity.newIntent(this, orderVO.id))
    }

    override fun showLoading(message: String?) {
        srlOrderList.isRefreshing = true
    }

    override fun hideLoading() {
        srlOrderList.isRefreshing = false
    }

    // finishAffinity closes this screen and those beneath it in the task, so Back from
    // MainActivity won't return here.
    private fun goHome() {
        startActivity(Intent(this, MainActivity::class.java))
        finishAffinity()
    }
}
