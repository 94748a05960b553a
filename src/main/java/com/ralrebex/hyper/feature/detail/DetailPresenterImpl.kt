/*
 * Presenter for an item detail screen: it loads the item in the background, tracks the chosen
 * options and quantity, and sends an add-to-cart or update-cart request, reporting results to the
 * view on the main thread. It also runs a slider timer that advances the detail images. attach
 * must run before init, because init and loadItemDetail use the lateinit view. The quantity bounds
 * and the option list are shared state between the quantity buttons, the closures handed this
 * presenter, and the cart request.
 */
package com.ralrebex.hyper.feature.detail

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.OrderRepository
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.mapper.ItemVOLanguageMapper
import com.ralrebex.hyper.network.service.ApiService
import com.ralrebex.hyper.vos.AdsImageVO
import com.ralrebex.hyper.vos.ItemVO
import com.ralrebex.hyper.vos.OptionItemVO
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailPresenterImpl @Inject constructor(
        val orderRepository: OrderRepository,
        val userRepository: UserRepository,
        val itemVOLanguageMapper: ItemVOLanguageMapper
) : BasePresenter(),
        DetailContract.DetailPresenter {
    /**
     * A cartId of -1 means a new cart entry. Any other value means an existing entry is being
     * edited, so the button text switches to update.
     */
    override fun init(selectedItemId: Int, cartId: Int) {
        loadItemDetail(selectedItemId)
        if(cartId != -1){
            view.changeAddToCartTextToUpdate()
        }
    }

    override fun attach(view: DetailContract.DetailView) {
        this.view = view
    }

    private var apiService: ApiService

    /**
     * The internal fields can be reached from code elsewhere in the module, such as the closures
     * that receive this presenter.
     */
    internal var currentItemLiked: Int = 0
    private lateinit var detailImageList: ArrayList<AdsImageVO>
    private lateinit var timer: Timer

    internal lateinit var view: DetailContract.DetailView
    internal lateinit var item: ItemVO

    internal var selectedOptionItemList: ArrayList<OptionItemVO> = ArrayList()
    /**
     * quantity starts at 1 and is moved only within these bounds by onClickMinus and onClickPlus.
     */
    internal var quantity = 1
    internal var maxQuantity = 1
    internal var minQuantity = 1
    internal var totalStock = 1

    init {
        apiService = ApiService.create()
    }

    fun loadItemDetail(selectedItemId: Int) {
        view.showRefreshing()
        // The load runs on the IO dispatcher. The closure gets this presenter and the id.
        scope.launch(Dispatchers.IO, block = DetailPresenterImplLoadItemDetailClosure(this, selectedItemId))
    }

    override fun addToCart(selectedItemId: Int, cartId: Int) {
        // Example: quantity 3 with maxQuantity 2, or quantity 0, shows no_stock and sends nothing.
        if(quantity > maxQuantity || quantity == 0){
            view.showToast(R.string.no_stock)
            return
        }

        view.showLoading(R.string.adding_to_cart)

        scope.launch {
                    try {

                        // With one option of id 5 and value 12, the body becomes {"products_id":…,
                        // "quantity":…, "5":"12", "option_id":[5]}.
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("products_id", selectedItemId)
                        jsonObject.addProperty("quantity", quantity)

                        val idList = ArrayList<Int>()
                        for (optionItemVO in selectedOptionItemList) {
                            idList.add(optionItemVO.optionId)
                            jsonObject.addProperty(optionItemVO.optionId.toString(), optionItemVO.optionValuesId.toString())
                        }
                        val gson = Gson()
                        // The id list is serialized with Gson and then parsed back into a
                        // JsonElement, so it can be added as a JSON array.
                        val json = gson.toJson(idList)
                        val jsonElem = JsonParser().parse(json)
                        jsonObject.add("option_id", jsonElem)

                        // cart_id is added only when editing, and the request goes to updateCart
                        // instead of addToCart.
                        val res = if(cartId != -1){
                            jsonObject.addProperty("cart_id", cartId)
                            orderRepository.updateCart(jsonObject)
                        } else {
                            orderRepository.addToCart(jsonObject)
                        }

                        // View calls switch to the main thread. The cart count is incremented only
                        // for new entries, so an update does not count the item twice.
                        withContext(Dispatchers.Main) {
                            if (cartId == -1) userRepository.addCartCount()
                            view.hideLoading()
                            view.showToast(res)
                            view.finishProcess()
                            Log.i("Hyper Order ", jsonObject.toString())
                        }
                    } catch (e: Throwable) {
                        withContext(Dispatchers.Main) {
                            view.hideLoading()
                            view.showToast(exception.getErrorMessage(e))
                        }
                    }
                }
    }

    override fun addToFav(selectedItemId: Int) {
        scope.launch(block = DetailPresenterImplAddToFavClosure(this, selectedItemId))
    }

    override fun onClickOption(selectedOptionItem: OptionItemVO) {
        view.showLoading(R.string.checking_quantity)

        scope.launch(Dispatchers.Main, block = DetailPresenterImplOnClickOptionClosure(this, selectedOptionItem))

        var optionName = ""
        for (i in selectedOptionItemList){
            optionName += i.optionValueName
        }
    }

    /**
     * Example: with minQuantity 1 and quantity 1, a tap shows minumum_quantity and quantity stays
     * 1.
     */
    override fun onClickMinus() {
        if(quantity > minQuantity) {
            quantity -= 1
            view.showQuantity(quantity.toString())
        }else{
            view.showToast(R.string.minumum_quantity)
        }
    }

    override fun onClickPlus() {
        // Both limits apply. With maxQuantity 5, totalStock 3 and quantity 3, a tap shows
        // maximum_quantity.
        if(quantity < maxQuantity && quantity < totalStock) {
            quantity += 1
            view.showQuantity(quantity.toString())
        }else{
            view.showToast(R.string.maximum_quantity)
        }
    }

    internal fun showDummeyDetailImage(slider: List<String>){
        detailImageList = ArrayList()
        for (s in slider) {
            // Each slider URL becomes one AdsImageVO whose first two fields are empty.
            detailImageList.add(AdsImageVO("", "", s))
        }
        view.showDetailImages(detailImageList)
        // Each reload of the item on resume replaces the timer of the one before
        if (::timer.isInitialized) timer.cancel()
        timer = Timer()
        // The first advance comes after 4 s, then one every 6 s. run executes on the Timer's own
        // thread, not the main thread.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                view.showNextImage()
            }
        }, 4000, 6000)
    }

    /**
     * This expects timer to be initialized. Restarting it pushes the next advance to 4 s after a
     * manual change.
     */
    override fun resetTimer() {
        timer.cancel()
        timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                view.showNextImage()
            }
        }, 4000, 6000)
    }

    override fun cancelTimer() {
        // The guard lets this be called before any images have loaded.
        if (::timer.isInitialized) timer.cancel()
    }
}
