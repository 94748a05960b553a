/*
 * Loads one order's details in a coroutine, converts them to Zawgyi when that is the current
 * language, then shows the first order and its products on the main thread. The view is lateinit,
 * so attach must run before loadDetailInfo.
 */
package com.ralrebex.hyper.feature.ordersummary

import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.OrderRepository
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.mapper.OrderVOLanguageMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class OrderSummaryPresenterImpl @Inject constructor(
    private val orderRepository: OrderRepository,
    private val userRepository: UserRepository,
    private val orderVOLanguageMapper: OrderVOLanguageMapper
) : BasePresenter(), OrderSummaryContract.OrderSummaryPresenter {

    private lateinit var view: OrderSummaryContract.OrderSummaryView

    override fun attach(view: OrderSummaryContract.OrderSummaryView) {
        this.view = view
    }

    override fun loadDetailInfo(orderId: Int) {
        // Called on the caller's thread before the coroutine starts; every path below hides it
        // again.
        view.showLoading("")
        scope.launch {
            try {
                var orderList = orderRepository.getOrderDetailByOrderID(orderId)
                // "zg" means the user reads Zawgyi-encoded text
                if (userRepository.getCurrentLanguage() == "zg") {
                    orderList = orderVOLanguageMapper.mapToZawgyi(orderList)
                }
                // View calls must run on Main; the repository and mapper calls run in the
                // inherited scope's context.
                withContext(Dispatchers.Main) {
                    // An empty list only hides the spinner, with no message shown.
                    if (orderList.isNotEmpty()) {
                        view.hideLoading()
                        view.showOrderInof(orderList[0])
                        // Products are nullable, so product info is skipped when absent.
                        orderList[0].products?.let { view.showProductInfo(it) }
                    } else {
                        view.hideLoading()
                    }
                }
            } catch (e: Throwable) {
                // Catches every Throwable, so a failed load ends with a toast and the spinner
                // hidden.
                withContext(Dispatchers.Main) {
                    view.showToast(exception.getErrorMessage(e))
                    view.hideLoading()
                }
            }
        }
    }
}
