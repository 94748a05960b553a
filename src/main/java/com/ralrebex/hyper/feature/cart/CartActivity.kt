/*
 * Shows the shopping cart as a vertical list and serves as the view for an injected presenter.
 * Taps, swipe-refresh, checkout and the delete toggle go to the presenter, which calls back into
 * the list, empty-state, spinner, checkout-button and delete-icon methods. The presenter must be
 * attached before loadCart runs so it has a view to call back. Checkout may open an address bottom
 * sheet whose callback starts order confirmation.
 */
package com.ralrebex.hyper.feature.cart

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.CartItemAdapter
import com.ralrebex.hyper.base.MVPActivity
import com.ralrebex.hyper.feature.MainActivity
import com.ralrebex.hyper.feature.detailupdate.UpdateDetailActivity
import com.ralrebex.hyper.feature.orderconfirm.OrderConfirmActivity
import com.ralrebex.hyper.feature.requestaddress.RequestAddressBottomSheetDialogFragment
import com.ralrebex.hyper.feature.requestaddress.RequestAddressCallback
import com.ralrebex.hyper.viewholders.CartItemVH
import com.ralrebex.hyper.vos.CartVO

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_cart_activty.*

class CartActivity : MVPActivity(), CartContract.CartView, CartItemVH.ControllerCartItem {

    // Filled by injection before onCreate uses it; as lateinit, reading it earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var presenter: CartPresenterImpl

    companion object {
        /**
         * Builds an explicit intent for this screen; the caller starts it.
         */
        fun newIntent(context: Context?): Intent {
            return Intent(context, CartActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart_activty)

        // The layout manager is set before any adapter arrives, because adapters are swapped in
        // later by showCartList.
        rvCartList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        presenter.attach(this)

        presenter.loadCart()

        iv_cart_back.setOnClickListener {
            finish()
        }

        // Swipe-refresh reuses the same load path; the spinner is cleared through hideRefreshing.
        srlCart.setOnRefreshListener { presenter.loadCart() }

        btnCartCheckout.setOnClickListener {
            presenter.checkOut()
        }

        // The presenter decides what a delete tap means and may answer by swapping the icon
        // through changeDeleteIcon.
        iv_cart_delete.setOnClickListener { presenter.onClickDelete() }

        btnCartContinueShopping.setOnClickListener { goHome() }


    }

    override fun onResume() {
        super.onResume()
        // This also runs right after onCreate, so the first open loads the cart twice; coming back
        // from the detail or order screens reloads the current cart.
        presenter.loadCart()
    }

    // Each call builds a new adapter that replaces the previous list, passes option through to the
    // adapter unchanged, and hides the empty-state views.
    override fun showCartList(cartList: List<CartVO>,option : Int) {
        val adapter = CartItemAdapter(cartList, this, option)
        rvCartList.adapter = adapter
        rvCartList.visibility = View.VISIBLE
        tvCartListNoItem.visibility = View.GONE
        ivCartNoItemIcon.visibility = View.GONE
        btnCartContinueShopping.visibility = View.GONE
    }

    // This only toggles visibility; any previous adapter stays attached while hidden.
    override fun showNoItemInCart() {
        rvCartList.visibility = View.GONE
        tvCartListNoItem.visibility = View.VISIBLE
        ivCartNoItemIcon.visibility = View.VISIBLE
        btnCartContinueShopping.visibility = View.VISIBLE
    }

    override fun onClickCheckCheckOut(item: CartVO, isChecked: Boolean) {
    }

    override fun onClickCartItem(item: CartVO) {
        // productId must hold a decimal integer, since parseInt throws NumberFormatException
        // otherwise.
        startActivity(UpdateDetailActivity.newIntent(context,Integer.parseInt(item.productId),item.customerBasketId,item.customerBasketQuantity,item.attribute))
    }

    // Removal always goes through the confirmation dialog first.
    override fun onClickRemoveButton(item: CartVO) {
        showConfirmDialog(item)
    }

    override fun showRefreshing() {
        super.showRefreshing()
        srlCart.isRefreshing = true
    }

    override fun hideRefreshing() {
        super.hideRefreshing()
        srlCart.isRefreshing = false
    }

    override fun showRequestAddress() {
      // A new sheet is created on every call, and its callback is set before it is shown.
      var requestAddressBottomSheetDialogFragment = RequestAddressBottomSheetDialogFragment()
        requestAddressBottomSheetDialogFragment.setCallBack(object : RequestAddressCallback {
            override fun onClickOrder(
                name: String,
                address: String,
                suburb: String,
                township: String,
                city: String,
                phone: String,
                coupon: String,
                cityId: Int,
                townshipId: Int) {
                // The entered address values pass straight through, and this screen stays on the
                // back stack behind order confirmation.
                val intent = OrderConfirmActivity.newInstent(context,name,address,suburb,township,city,phone,coupon,cityId,townshipId)
                startActivity(intent)
            }
        })
        requestAddressBottomSheetDialogFragment.show(supportFragmentManager,"request_address")
    }


    // The visibility value is a View constant such as View.VISIBLE or View.GONE.
    override fun controlCheckOutBtnVisibility(visibility: Int) {

        btnCartCheckout.visibility =visibility

    }

    // The id is a drawable resource id.
    override fun changeDeleteIcon(id: Int) {
        iv_cart_delete.setImageResource(id)
    }


    // The dialog cannot be cancelled, so the user must choose; the negative button's null listener
    // just dismisses it.
    private fun showConfirmDialog(item : CartVO){
       val builder = android.app.AlertDialog.Builder(this)
        builder.setMessage(R.string.confirm_remove_cart)
            .setTitle(R.string.confirm)
            .setCancelable(false)
            .setPositiveButton(R.string.remove) { _, _ -> presenter.onClickRemoveCart(item) }
            .setNegativeButton(R.string.cancel,null)
        val dia = builder.create()

        // Button colours are set in the show listener because getButton only returns the buttons
        // once the dialog has been shown.
        dia.setOnShowListener {
            dia.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(resources.getColor(R.color.colorWhite))
            dia.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.colorPrimary))
            dia.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(resources.getColor(R.color.colorWhite))
            dia.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.colorPrimary))
        }
         dia.show()

    }

    private fun goHome() {
        startActivity(Intent(this, MainActivity::class.java))
        // finishAffinity closes this task's activities beneath, so Back from home does not return
        // to the cart.
        finishAffinity()
    }


}
