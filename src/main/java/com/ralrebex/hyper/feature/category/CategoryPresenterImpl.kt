/*
 * Drives the category screen. `attach` stores the view, then `init` builds the API service and
 * loads categories through `orderRepository` in a coroutine on `scope`. It maps names when the
 * current language is "zg" and sends the list, or an error message, to the view on the main
 * thread. `attach` must run before `init`, because loading uses `view` at once.
 */
package com.ralrebex.hyper.feature.category

import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.OrderRepository
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.mapper.CatVOLanguageMapper
import com.ralrebex.hyper.network.service.ApiService
import com.ralrebex.hyper.vos.CatVO
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryPresenterImpl @Inject constructor(
    private val orderRepository: OrderRepository
    , private val catVOLanguageMapper: CatVOLanguageMapper,
    private val userRepository: UserRepository
) : BasePresenter(), CategoryContract.CategoryPresenter {

    private lateinit var apiService: ApiService
    private lateinit var view: CategoryContract.CategoryView
    override fun init() {
        apiService = ApiService.create()

       loadCatList()
    }

    override fun attach(view: CategoryContract.CategoryView) {
        this.view = view
    }

    fun loadCatList() {
        // Runs on the calling thread before the coroutine starts, so the indicator shows even if
        // the fetch fails straight away.
        view.showLoading("")
        scope.launch {
            try {
                // Declared `var` so the "zg" branch can replace it with the mapped list.
                var list = orderRepository.getAllCategories()

                // Map category names for the "zg" language setting
                if (userRepository.getCurrentLanguage() == "zg")
                    list = catVOLanguageMapper.map2Zg(list)


                // View calls switch to `Dispatchers.Main`, whatever dispatcher `scope` runs on.
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                    view.showAllCat(list)
                }
            } catch (e: Throwable) {
                // Catches any `Throwable` from the repository or mapper. The loading indicator is
                // hidden on this path as well as on success.
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                    view.showToast(exception.getErrorMessage(e))
                }
            }
        }
    }

    private fun showDummyAllCat() {
        val list = ArrayList<CatVO>()
        list.add(CatVO(0, "Men's Wear", ""))
        list.add(CatVO(0, "Women's Wear", ""))
        list.add(CatVO(0, "Accessory", ""))
        list.add(CatVO(0, "IT", ""))
        list.add(CatVO(0, "Gadget", ""))

        view.showAllCat(list)
    }

    /**
     * Sends four fixed categories, all with id 0, to the top-category section.
     */
    fun showDummyTopCat() {
        val list = ArrayList<CatVO>()
        list.add(CatVO(0, "Men's Wear", ""))
        list.add(CatVO(0, "Women's Wear", ""))
        list.add(CatVO(0, "Accessory", ""))
        list.add(CatVO(0, "IT", ""))

        view.showTopCat(list)
    }
}
