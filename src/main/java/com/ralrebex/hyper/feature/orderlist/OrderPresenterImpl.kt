/*
 * Loads orders off the view, converts them when the user's language is "zg", and reports back on
 * the main thread. Callers must call attach before loadOrderList.
 */
package com.ralrebex.hyper.feature.orderlist

import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.OrderRepository
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.mapper.OrderVOLanguageMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderPresenterImpl @Inject constructor(private val orderRepository: OrderRepository, private val userRepository: UserRepository,
                                             private val orderVOLanguageMapper: OrderVOLanguageMapper) : BasePresenter(),OrderListContract.OrderPresenter {

    /**
     * lateinit, so loadOrderList throws UninitializedPropertyAccessException if attach has not
     * been called first.
     */
    private lateinit var view: OrderListContract.OrderView

    override fun attach(view: OrderListContract.OrderView) {
        this.view = view
    }

    override fun loadOrderList() {
        // Runs before the coroutine starts, so the spinner shows at once.
        view.showLoading("")
        scope.launch {
            try {
                var orderList = orderRepository.getOrderList()
                val currentLang = userRepository.getCurrentLanguage()
                // Only the exact code "zg" triggers mapToZawgyi; any other value keeps the
                // repository's list unchanged.
                if(currentLang == "zg") {
                    orderList =  orderVOLanguageMapper.mapToZawgyi(orderList)
                }
                // View calls touch widgets, so they are switched to the main dispatcher.
                withContext(Dispatchers.Main){
                    view.hideLoading()
                    // An empty list shows the empty state instead of an empty RecyclerView.
                    if (orderList.isEmpty()) view.showNoOrderHistory()
                    else view.showOrderList(orderList)
                }
            }catch (t : Throwable){
                withContext(Dispatchers.Main){
                    view.hideLoading()
                    // Any Throwable from the repository, mapper or view calls ends here, and its
                    // message is shown as a toast.
                    view.showToast(exception.getErrorMessage(t))
                }
            }
        }
    }
}
