/*
 * Fetches the color list from the order repository in a coroutine on the base presenter's scope,
 * then hands it to the attached view on the main thread. On any exception it shows the error
 * message instead. Loading is hidden in both cases.
 */
package com.ralrebex.hyper.feature.list.filter

import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.OrderRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterPresenterImpl @Inject constructor(private var orderRepository: OrderRepository) : BasePresenter(), FilterContract.FilterPresenter {

    /**
     * Only attach sets this, so attach must run before init's coroutine touches the view.
     */
    private lateinit var view: FilterContract.FilterView

    override fun attach(view: FilterContract.FilterView) {
        this.view = view
    }

    override fun init() {
        scope.launch {
            try {
                val list = orderRepository.getColor()
                // View calls are switched to the main dispatcher.
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                    view.showColorSelecter(list)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                    view.showToast(e.message)
                }
            }
        }
    }
}
