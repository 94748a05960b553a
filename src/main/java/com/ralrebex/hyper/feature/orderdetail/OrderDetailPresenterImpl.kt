/*
 * Loads one order's details for an attached view. A coroutine fetches the orders for an id, reads
 * the current language and may convert the texts, then moves to the main dispatcher to show the
 * first order and its products. attach must be called before loadDetailInfo, because the lateinit
 * view is set only there.
 */
package com.ralrebex.hyper.feature.orderdetail

import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.OrderRepository
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.mapper.OrderVOLanguageMapper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderDetailPresenterImpl @Inject constructor(
        private val orderRepository: OrderRepository,
        private val userRepository:UserRepository,
        private val orderVOLanguageMapper:OrderVOLanguageMapper
) : BasePresenter(), OrdertDetailContract.OrderDetailPresenter {

    private lateinit var view: OrdertDetailContract.OrderDetailView

    override fun attach(view: OrdertDetailContract.OrderDetailView) {
        this.view = view
    }

    override fun loadDetailInfo(orderId: Int) {
        // Loading is shown before the work starts, so the success, empty and error paths each hide
        // it again.
        view.showLoading("")
        scope.launch {
            try{
                var orderList =  orderRepository.getOrderDetailByOrderID(orderId)
                val currentLang  =  userRepository.getCurrentLanguage()
                // "zg" is the Zawgyi language setting; order texts are converted to match it
                if(currentLang.equals("zg")){
                    orderList = orderVOLanguageMapper.mapToZawgyi(orderList)
                }
                withContext(Dispatchers.Main){
                    if(orderList.isNotEmpty()){
                        view.hideLoading()
                        view.showOrderInof(orderList[0])
                        // Products are shown only when the first order's product list is non-null;
                        // any orders after the first are ignored.
                        orderList[0].products?.let {
                            view.showProductInfo(orderList[0].products!!)
                        }
                    } else {
                        view.hideLoading()
                    }
                }
            } catch (t: Throwable) {
                // Failures from fetching, the language lookup or mapping all end here and are
                // reported as a toast.
                withContext(Dispatchers.Main) {
                    view.showToast(exception.getErrorMessage(t))
                    view.hideLoading()
                }
            }
        }
    }

}
