/*
 * Presenter for an item detail screen that loads an item, tracks the chosen options and quantity,
 * and sends the item to the cart as a new entry or as an update to an existing one. attach must
 * run before init, because init and every handler call into the lateinit view. Loading,
 * favouriting and option clicks run in closure classes that are handed this presenter, and its
 * internal fields are reachable from them. A Timer drives the image slider: it starts when the
 * images are shown, and the view can restart or cancel it.
 */
package com.ralrebex.hyper.feature.detailupdate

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

class UpdateDetailPresenterImpl @Inject constructor
    (internal val orderRepository: OrderRepository,
     internal val userRepository: UserRepository,
     internal val itemVOLanguageMapper: ItemVOLanguageMapper) : BasePresenter(), UpdateDetailContract.UpdateDetailPresenter {

    internal lateinit var view: UpdateDetailContract.UpdateDetailView
    internal lateinit var item: ItemVO
    private lateinit var detailImageList: ArrayList<AdsImageVO>
    private lateinit var timer: Timer

    internal var currentItemLiked = 0
    internal var selectedOptionItemList = arrayListOf<OptionItemVO>()
    internal var quantity = 1
    internal var maxQuantity = 1
    internal var minQuantity = 1
    internal var totalStock = 1

    private var apiService: ApiService = ApiService.Factory.create()


    // A cartId of -1 means a new cart entry. Any other value switches the button text to update
    // mode.
    override fun init(selectedItemId: Int, cartId: Int, quantity: Int) {
        loadItemDetail(selectedItemId)
        if (cartId != -1) {
            view.changeAddToCartTextToUpdate()
        }
        this.quantity = quantity
    }

    override fun attach(view: UpdateDetailContract.UpdateDetailView) {
        this.view = view
    }

    fun loadItemDetail(selectedItemId: Int) {
        view.showRefreshing()
        scope.launch(Dispatchers.IO, block = UpdateDetailPresenterImplLoadItemDetailClosure(this, selectedItemId))
    }

    override fun addToCart(selectedItemId: Int, cartId: Int) {
        // Stops before any request when the quantity exceeds maxQuantity or is zero. For example,
        // with maxQuantity 3 and quantity 4, only the no-stock toast appears.
        if (quantity > maxQuantity || quantity == 0) {
            view.showToast(R.string.no_stock)
            return
        }
        view.showLoading(R.string.adding_to_cart)
        scope.launch {
            try {
                val params = JsonObject()
                var result: String = ""

                // For each selected option, a property is added that maps its optionId to its
                // optionValuesId, both as strings. With options (5,12) and (7,30), the params gain
                // "5":"12", "7":"30" and option_id [5,7].
                params.apply {
                    addProperty("products_id", selectedItemId)
                    addProperty("quantity", quantity)
                    val attributeList = arrayListOf<Int>()
                    for(selectedOption in selectedOptionItemList) {
                        attributeList.add(selectedOption.optionId)
                        addProperty(selectedOption.optionId.toString(), selectedOption.optionValuesId.toString())
                    }
                    // The id list is serialized with Gson and parsed back into a JsonElement so it
                    // can be added as a JSON array rather than a string.
                    val jsonStr = Gson().toJson(attributeList);
                    val arr = JsonParser().parse(jsonStr)
                    add("option_id", arr)
                }

                // An existing cart id is sent as cart_id and goes through updateCart. A value of
                // -1 goes through addToCart.
                if (cartId != -1) {
                    params.addProperty("cart_id", cartId)
                    result = orderRepository.updateCart(params)
                } else {
                    result = orderRepository.addToCart(params)
                }

                withContext(Dispatchers.Main) {
                    // The cart count grows only for new entries, since an update changes an
                    // existing line.
                    if (cartId == -1) userRepository.addCartCount()
                    view.hideLoading()
                    view.showToast(result)
                    view.finishProcess()
                    Log.i("Hyper Order ", params.toString())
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
        scope.launch(block = UpdateDetailPresenterImplAddToFavClosure(this, selectedItemId))
    }

    override fun onClickOption(selectedOptionItem: OptionItemVO) {
        view.showLoading(R.string.checking_quantity)
        scope.launch(Dispatchers.Main, block = UpdateDetailPresenterImplOnClickOptionClosure(this, selectedOptionItem))
    }

    override fun onClickMinus() {
        // The decrement happens only while quantity is above minQuantity, so the value never drops
        // below it.
        if (quantity > minQuantity) {
            view.showQuantity((--quantity).toString())
        } else {
            view.showToast(R.string.minumum_quantity)
        }
    }

    override fun onClickPlus() {
        // Both limits must allow the increment. With maxQuantity 5, totalStock 3 and quantity 3,
        // the maximum toast is shown.
        if (quantity < maxQuantity && quantity < totalStock) {
            view.showQuantity((++quantity).toString())
        } else {
            view.showToast(R.string.maximum_quantity)
        }
    }

    // Each URL becomes the third field of an AdsImageVO, with empty first two fields. The slider
    // advances first after 4 s and then every 6 s, with the task running on the Timer's own
    // thread.
    internal fun showDummeyDetailImage(slider : List<String>) {
        detailImageList = arrayListOf()
        slider.forEach {
            detailImageList.add(AdsImageVO("", "", it))
        }
        view.showDetailImages(detailImageList)
        timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                view.showNextImage()
            }

        }, 4000, 6000)
    }

    // Needs showDummeyDetailImage to have run first, or the lateinit timer throws. A new Timer is
    // created because a cancelled Timer cannot be scheduled again.
    override fun resetTimer() {
        timer.cancel()
        timer= Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                view.showNextImage()
            }
        }, 4000, 6000)
    }

    override fun cancelTimer() {
        // The isInitialized check lets this be called before any images have loaded.
        if (::timer.isInitialized) timer.cancel()
    }
}
