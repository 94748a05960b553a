/*
 * Fetches one category's subcategories from the order repository in a coroutine. It passes loading
 * state, the list or an error message to the attached view.
 */
package com.ralrebex.hyper.feature.subcat

import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.OrderRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubCatPresnterImpl @Inject constructor(private val orderRepository: OrderRepository) : BasePresenter(),
    SubCatContract.SubCatPresenter {

    private lateinit var view: SubCatContract.SubCatView

    override fun attach(view: SubCatContract.SubCatView) {
        this.view = view
    }

    /**
     * Needs attach first, since view is lateinit. Both outcomes hide the loading indicator on the
     * main dispatcher before updating the view.
     */
    override fun loadSubCat(categoryId: Int) {
        view.showLoading("")
        scope.launch {
            try {
                val subcatList = orderRepository.getSubCatByCatId(categoryId)
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                    view.showSubCatList(subcatList)
                }
            } catch (t: Throwable) {
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                    view.showToast(exception.getErrorMessage(t))
                }
            }
        }
    }
}
