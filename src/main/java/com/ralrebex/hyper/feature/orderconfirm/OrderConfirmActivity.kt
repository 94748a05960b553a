/*
 * Shows an order's confirmation screen: the delivery details arrive as intent extras and go to an
 * injected presenter, which calls back into this view with the address, cart items, prices, coupon
 * results and the new order id. Buttons move the screen from the delivery section to the payment
 * section and then to the order items section. They swap which layout is visible and mark each
 * step's indicator. The presenter must be attached before init or confirm run, and a successful
 * confirm opens the order summary.
 */
package com.ralrebex.hyper.feature.orderconfirm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.ConfirmOrderProductAdapter
import com.ralrebex.hyper.base.MVPActivity
import com.ralrebex.hyper.feature.ordersummary.OrderSummary
import com.ralrebex.hyper.utils.NumberUtils
import com.ralrebex.hyper.vos.CartVO
import kotlinx.android.synthetic.main.activity_order_confirm.*
import javax.inject.Inject

class OrderConfirmActivity : MVPActivity(), OrderConfirmContract.OrderConfirmView {

    /**
     * Used from onCreate onward, so it must be injected before presenter.attach runs.
     */
    @Inject
    lateinit var presenter: OrderConfirmContract.OrderConfirmPresenter

    companion object {
        const val ARG_NAME = "hyper_name"
        const val ARG_ADDRESS = "hyper_address"
        const val ARG_SUBRUB = "hyper_subrub"
        const val ARG_TOWNSHIP = "hyper_township"
        const val ARG_CITY = "hyper_city"
        const val ARG_PHONE = "hyper_phone"
        const val ARG_COUPON = "hyper_coupon"
        const val ARG_CITY_ID = "hyper_city_id"
        const val ARG_TOWNSHIP_ID = "hyper_township_id"

        /**
         * Builds the launch intent, storing each argument under the ARG key that the lazy fields
         * below read back. The ids are stored as Int extras.
         */
        fun newInstent(
            context: Context, name: String,
            address: String, suburb: String, township: String, city: String, phone: String,
            coupon: String, cityId: Int, townShipId: Int
        ): Intent {
            val intent = Intent(context, OrderConfirmActivity::class.java)
            intent.putExtra(ARG_NAME, name)
            intent.putExtra(ARG_ADDRESS, address)
            intent.putExtra(ARG_SUBRUB, suburb)
            intent.putExtra(ARG_TOWNSHIP, township)
            intent.putExtra(ARG_CITY, city)
            intent.putExtra(ARG_COUPON, coupon)
            intent.putExtra(ARG_PHONE, phone)
            intent.putExtra(ARG_CITY_ID, cityId)
            intent.putExtra(ARG_TOWNSHIP_ID, townShipId)
            return intent
        }
    }

    /**
     * Each extra is read from the intent on first access and cached, which first happens in
     * onCreate.
     */
    val name: String by lazy { intent.getStringExtra(ARG_NAME) }
    val address: String by lazy { intent.getStringExtra(ARG_ADDRESS) }
    val city: String by lazy { intent.getStringExtra(ARG_CITY) }
    val subrub: String by lazy { intent.getStringExtra(ARG_SUBRUB) }
    val township: String by lazy { intent.getStringExtra(ARG_TOWNSHIP) }
    val coupon: String by lazy { intent.getStringExtra(ARG_COUPON) }
    val phone: String by lazy { intent.getStringExtra(ARG_PHONE) }
    /**
     * A missing id extra reads as 0.
     */
    val cityId by lazy { intent.getIntExtra(ARG_CITY_ID, 0) }
    val townshipId by lazy { intent.getIntExtra(ARG_TOWNSHIP_ID, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_confirm)

        // attach comes before init so the view callbacks that init triggers have a target.
        presenter.attach(this)
        presenter.init(name, address, subrub, township, city, phone, coupon, cityId, townshipId)

        // Confirms with the values from the launching intent. The coupon sent is the one from the
        // intent, not the text typed into etOrderConfirmCoupon.
        btnOrderConfirm.setOnClickListener {
            presenter.confirm(name, address, subrub, township, city, phone, coupon, cityId, townshipId)
        }
        // Step from delivery to payment: the delivery layout is hidden, the payment layout shown,
        // the title changed and the payment indicator filled.
        btnConfirmDelivery.setOnClickListener {
            layout_confirm_delivery.visibility = View.GONE
            layout_confirm_payment.visibility = View.VISIBLE
            tvOrderConfirmTitle.text = context.getString(R.string.confirm_payment_option)
            ivConfirmPayment.setBackgroundResource(R.drawable.bg_circle_shape)
        }

        // Step from payment to order items, done the same way as the step above.
        btnConfirmPayment.setOnClickListener {
            layout_confirm_order_item.visibility = View.VISIBLE
            layout_confirm_payment.visibility = View.GONE
            tvOrderConfirmTitle.text = context.getString(R.string.confirm_order_item)
            ivConfirmOrderItem.setBackgroundResource(R.drawable.bg_circle_shape)
        }

        iv_order_confirm_back.setOnClickListener {
            finish()
        }

        btnCheckCoupon.setOnClickListener {
            // This local shadows the coupon field. An empty box sends no check to the presenter.
            val coupon = etOrderConfirmCoupon.text.toString()
            if (coupon.isNotEmpty()) {
                presenter.checkCoupon(coupon)
            }
        }
    }

    override fun goToSuccess(orderId: Int) {
        startActivity(OrderSummary.newIntent(this, orderId))
    }

    override fun showInfo(
        name: String, address: String, suburb: String, township: String,
        city: String, phone: String, coupon: String
    ) {

        tvOrderConfirmName.text = name
        // For example, address "No 5", suburb "A", township "B" and city "C" display as "No 5 A ,
        // B, C".
        tvOrderConfirmAddress.text = address + " " + suburb + " , " + township + ", " + city
        tvOrderConfirmPhoneNo.text = phone
    }

    override fun showCartList(cartList: List<CartVO>) {
        // A new adapter is built on each call, so the list shown is replaced and not merged.
        val adapter = ConfirmOrderProductAdapter(cartList)
        rvOrderConfirmList.adapter = adapter
        rvOrderConfirmList.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun showOrderList() {
    }

    override fun showTotalPrice(totalPrice: Double, deliveryPrice: Int) {
        // The amounts are formatted without decimals and followed by the localized currency
        // string.
        tv_item_confirm_order_delivery_price.text = "${NumberUtils.doubleToStringNoDecimal(deliveryPrice.toDouble())} ${context.getString(R.string.kyat)}"
        tv_item_confirm_order_product_price.text = "${NumberUtils.doubleToStringNoDecimal(totalPrice)} ${context.getString(R.string.kyat)}"
    }

    /**
     * Shows the message in red and hides the discount and final price rows, so totals from an
     * earlier valid coupon no longer show.
     */
    override fun showInvalidCoupon(message: String) {
        tvOrderConfirmCouponMessage.visibility = View.VISIBLE
        tvOrderConfirmCouponMessage.text = message
        tvOrderConfirmCouponMessage.setTextColor(resources.getColor(R.color.colorRed))

        llOrderConfirmCouponDiscount.visibility = View.GONE
        llOrderConfirmFinalPrice.visibility = View.GONE
    }

    /**
     * Shows the message in green and reveals the discount and final price rows. Both rows are
     * filled with the amounts the presenter computed.
     */
    override fun showValidCouponAndUpdateTotal(message: String, couponDiscount: Double, total: Double) {

        tvOrderConfirmCouponMessage.visibility = View.VISIBLE
        tvOrderConfirmCouponMessage.text = message
        tvOrderConfirmCouponMessage.setTextColor(resources.getColor(R.color.colorGreen))

        llOrderConfirmCouponDiscount.visibility = View.VISIBLE
        llOrderConfirmFinalPrice.visibility = View.VISIBLE

        tv_item_confirm_order_coupon_discount.text = "${NumberUtils.doubleToStringNoDecimal(couponDiscount)} ${context.getString(R.string.kyat)}"
        tv_item_confirm_order_final_price.text = "${NumberUtils.doubleToStringNoDecimal(total)} ${context.getString(R.string.kyat)}"
    }
}
