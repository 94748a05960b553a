/*
 * Drives the favourites screen by showing progress on the attached view, running work in
 * coroutines on the inherited scope and reporting results back through the view. attach must run
 * first, because every method reads the lateinit view. Loading and removal are handed to closure
 * objects built with this presenter. Adding to cart builds a JSON body, sends it through the order
 * repository and then reloads the list.
 */
package com.ralrebex.hyper.feature.fav

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.OrderRepository
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.mapper.FavItemVOLanguageMapper
import com.ralrebex.hyper.vos.FavItemVO
import com.ralrebex.hyper.vos.OptionItemVO
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavPresenterImpl @Inject constructor(
    val orderRepository: OrderRepository,
    val userRepository: UserRepository,
    val favItemVOLanguageMapper: FavItemVOLanguageMapper
) : BasePresenter(), FavContract.FavPresenter {
    /**
     * Set only by attach; reading it before then throws because it is uninitialised.
     */
    internal lateinit var view: FavContract.FavView

    override fun attach(view: FavContract.FavView) {
        this.view = view
    }

    override fun init() {
        loadFavList()
    }

    override fun refresh() {
        loadFavList()
    }

    fun loadFavList() {
        // The refreshing indicator is shown synchronously, before the load coroutine starts.
        view.showRefreshing()
        scope.launch(block = FavPresenterImplLoadFavListClosure(this))
    }

    override fun addToCart(
        itemVO: FavItemVO,
        selectedOptionItemList: ArrayList<OptionItemVO>,
        quantity: Int
    ) {
        view.showLoading(R.string.adding_to_cart)
        scope.launch {
            try {
                val jsonObject = JsonObject().apply {
                    addProperty("products_id", itemVO.id)
                    addProperty("quantity", quantity)
                    addProperty("fav_item", true)
                }

                val optionidlist: MutableList<Int> = mutableListOf()
                // Each option adds its id as a key holding its value id as a string, and appends
                // its id to the list; options (3,7) and (5,9) give "3":"7", "5":"9" and option_id
                // [3,5].
                for (option in selectedOptionItemList) {
                    optionidlist.add(option.optionId)
                    jsonObject.addProperty(
                        option.optionId.toString(),
                        option.optionValuesId.toString()
                    )
                }
                // The id list is serialised and then parsed back, so it can be attached as a JSON
                // array element.
                val gson = Gson()
                val json: String = gson.toJson(optionidlist)
                val je = JsonParser().parse(json)

                jsonObject.add("option_id", je)

                val res = orderRepository.addToCart(jsonObject)
                // View and cart-count updates switch to the main thread, and the favourites list
                // is reloaded last.
                withContext(Dispatchers.Main) {
                    userRepository.addCartCount()
                    view.hideLoading()
                    view.showToast(res)
                    view.changeCartBadgeNumber()
                    loadFavList()
                    Log.i("Hyper Order ", jsonObject.toString())
                }

            } catch (exception: Throwable) {
                // Any Throwable, including one thrown in the main-thread block above, hides the
                // loader and shows the message from the inherited exception helper.
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                    view.showToast(this@FavPresenterImpl.exception.getErrorMessage(exception))
                }
            }
        }
    }

    override fun onClickFav(itemVO: FavItemVO) {
        view.showLoading(R.string.removing_from_fav_list)
        // The loading message is shown before the closure runs with this presenter and the tapped
        // item.
        scope.launch(block = FavPresenterImplOnClickFavClosure(this, itemVO))
    }
}
