/*
 * Drives the order confirmation screen. attach must run first, because view is lateinit and init,
 * confirm and checkCoupon all call it. init records the township id, shows the entered delivery
 * details and starts loading the cart. confirm shows a loading state and launches its work in
 * scope. checkCoupon checks a coupon through orderRepository, keeps an accepted discount and code
 * in fields, and wraps every view update in withContext(Main).
 */
package com.ralrebex.hyper.feature.orderconfirm

import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.OrderRepository
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.mapper.CartVOLanguageMapper
import com.ralrebex.hyper.utils.RabbitConverterJava
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderConfirmPresenterImpl @Inject constructor(
        internal val orderRepository: OrderRepository,
        internal val userRepository: UserRepository,
        internal val cartVOLanguageMapper: CartVOLanguageMapper
) : BasePresenter(), OrderConfirmContract.OrderConfirmPresenter {

    /**
     * Set only by attach; reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var view: OrderConfirmContract.OrderConfirmView
    var total = 0.0
    /**
     * Empty when no coupon has been accepted; otherwise the discount as Double text, so 500
     * becomes "500.0".
     */
    var couponDiscount = ""
    var couponCode = ""
    internal var userTownshipId: Int = 0

    override fun attach(view: OrderConfirmContract.OrderConfirmView) {
        this.view = view
    }

    override fun confirm(
            name: String, address: String, suburb: String, township: String,
            city: String, phone: String, coupon: String, cityId: Int,townshipId: Int) {
        view.showLoading("")
        scope.launch(block = OrderConfirmPresenterImplConfirmClosure(this, name, address, suburb, township, city, phone, cityId, townshipId))
    }

    override fun init(name: String, address: String, suburb: String, township: String,
                      city: String, phone: String, coupon: String, cityId: Int,townshipId: Int) {
        this.userTownshipId = townshipId
        view.showInfo(name, address, suburb, township, city, phone, coupon)
        loadCart()
    }

    override fun loadCart() {
        scope.launch(block = OrderConfirmPresenterImplLoadCartClosure(this))
    }

    override fun checkCoupon(coupon: String) {
        view.showLoading(R.string.checking_coupon)

        scope.launch {

            try {
                // The repository call runs in the launched coroutine, while each view update below
                // goes through withContext(Main).
                val result = orderRepository.checkCoupon(coupon)
                if (result.success) {
                    result.couponDiscount?.let {
                        couponDiscount = it.toDouble().toString()
                        couponCode = coupon
                        withContext(Main) {
                            view.hideLoading()
                            // The new total is passed to the view and not stored: with total 3000
                            // and a discount of 500 the view gets 2500, and total stays 3000.
                            view.showValidCouponAndUpdateTotal(result.message, it, total - it)
                        }
                    }
                } else {
                    // A rejected coupon clears any discount and code accepted earlier.
                    couponDiscount = ""
                    couponCode = ""
                    withContext(Main) {
                        view.hideLoading()
                        // Only for the "zg" language is the message passed through
                        // RabbitConverterJava.uni2zg; for any other language it is shown as
                        // returned.
                        if (userRepository.getCurrentLanguage() == "zg") {
                            view.showInvalidCoupon(RabbitConverterJava.uni2zg(result.message))
                        } else {
                            view.showInvalidCoupon(result.message)
                        }
                    }
                }
            } catch (t: Throwable) {
                // Any failure inside the try, including one thrown during the Main view updates,
                // hides loading and shows a toast with the error's message.
                withContext(Main) {
                    view.hideLoading()
                    view.showToast(exception.getErrorMessage(t))
                }
            }
        }
    }
}
