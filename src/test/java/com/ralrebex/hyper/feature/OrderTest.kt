/*
 * Follows a logged-in user's order from the cart to the server and back. checkOut puts two items
 * in the server cart, opens the cart from the main screen and brings up the address sheet;
 * confirmScreen continues from a stored address to the confirmation screen. placeOrder skips the
 * screens and posts an order straight to the server, for tests that only need orders to exist.
 * token must be set, in checkOut or at the start of a test, before placeOrder reads it. Expected
 * prices come from the cart: 14,000 for the sandals plus 18,000 for the two shirts, plus the
 * chosen township's delivery fee.
 */
package com.ralrebex.hyper.feature

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralrebex.hyper.AppTest
import com.ralrebex.hyper.R
import com.ralrebex.hyper.feature.cart.CartActivity
import com.ralrebex.hyper.feature.orderconfirm.OrderConfirmActivity
import com.ralrebex.hyper.feature.orderdetail.OrderDetailActivity
import com.ralrebex.hyper.feature.orderlist.OrderListActivity
import com.ralrebex.hyper.feature.ordersummary.OrderSummary
import com.ralrebex.hyper.feature.requestaddress.RequestAddressBottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Check out, confirm and place the order, its summary, the order history and one order's detail. */
class OrderTest : AppTest() {

    /**
     * Built on first use within a test; tests resume it to see the badges change.
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    /**
     * Set before any server call; placeOrder and the server checks read it.
     */
    private lateinit var token: String

    /** The user's cart (Leather sandals 14,000 and two black Cotton shirts 18,000) opened from the main screen, its address sheet shown. */
    private fun checkOut(): Pair<CartActivity, View> {
        logIn()
        token = token()
        // Product 16 once and product 2 twice with an option go into the server cart before the
        // cart screen opens.
        putInCart(server, token, 16, 1)
        putInCart(server, token, 2, 2, 1 to 3)
        main.get().findViewById<View>(R.id.iv_main_cart).performClick()
        val cart = next(main.get()) as CartActivity
        val checkout = cart.findViewById<View>(R.id.btnCartCheckout)
        // The test waits for the checkout button to be visible before tapping it.
        waitUntil { checkout.visibility == View.VISIBLE }
        checkout.performClick()
        waitUntil { cart.supportFragmentManager.findFragmentByTag("request_address")?.view != null }
        val sheet = (cart.supportFragmentManager.findFragmentByTag("request_address") as RequestAddressBottomSheetDialogFragment).view!!
        val cities = sheet.findViewById<Spinner>(R.id.spinner_city)
        // Two cities and a township list must be loaded before the sheet is used.
        waitUntil { cities.adapter?.count == 2 && sheet.findViewById<Spinner>(R.id.spinner_township).adapter != null }
        return cart to sheet
    }

    /** The confirmation screen that Order opens from the sheet showing the stored address (Mahaaungmye, Mandalay: neither city nor township is the first). */
    private fun confirmScreen(): OrderConfirmActivity {
        // Stored before checkOut, so the sheet opens with this address as its default instead of
        // the empty form.
        preferences().edit().putString("hyper_address", """{"entry_street_address":"No. 3, 35th Street","entry_suburb":"Ward 2",
            "township":"Mahaaungmye","entry_city":"Mandalay","city_id":2,"township_id":202}""").commit()
        val (cart, sheet) = checkOut()
        waitUntil { sheet.findViewById<View>(R.id.layout_request_address_default).visibility == View.VISIBLE }
        // The default address shows street, ward, township and city joined by commas.
        assertEquals("No. 3, 35th Street, Ward 2, Mahaaungmye, Mandalay", sheet.findViewById<TextView>(R.id.tv_deafult_address_address).text)
        sheet.findViewById<View>(R.id.btnRequestAddressOrder).performClick()
        val confirm = next(cart) as OrderConfirmActivity
        // The test waits for the delivery fee text before choosing delivery and payment.
        waitUntil { confirm.findViewById<TextView>(R.id.tv_item_confirm_order_delivery_price).text.isNotEmpty() }
        // The looper is idled after both choices so they take effect before the caller reads the
        // screen.
        confirm.findViewById<View>(R.id.btnConfirmDelivery).performClick()
        confirm.findViewById<View>(R.id.btnConfirmPayment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return confirm
    }

    private fun type(view: View, id: Int, text: String) = view.findViewById<EditText>(id).setText(text)

    /**
     * Posts an order with a fixed address, township 101 in city 1, to the server's orders endpoint
     * and returns its id; coupon defaults to empty.
     */
    private fun placeOrder(coupon: String = "") = ask(server, "orders", "name=Aung+Aung&entry_street_address=No.+5&entry_suburb=Ward+3" +
        "&township=Kamaryut&entry_city=Yangon&delivery_phone=09420000001&coupon_code=$coupon&township_id=101&city_id=1", token)["orders_id"].asInt

    @Test
    fun theCheckoutFormTakesTheAddressAndChoosingACityReloadsItsTownships() {
        val (cart, sheet) = checkOut()
        // Without a stored address the sheet shows the custom form, with the phone already filled
        // in.
        waitUntil { sheet.findViewById<View>(R.id.layout_request_custom_default).visibility == View.VISIBLE }
        assertEquals("09420000001", sheet.findViewById<EditText>(R.id.etCustomeAddressPhone).text.toString())
        type(sheet, R.id.etCustomeAddressName, "Aung Aung")
        type(sheet, R.id.etCustomeAddressAddress, "No. 7, 26th Street")
        type(sheet, R.id.etCustomeAddressWard, "Ward 9")
        val townships = sheet.findViewById<Spinner>(R.id.spinner_township)
        // Lays the sheet out until the township list has stopped changing: each city choice reloads it.
        fun settle() {
            var shown: Any? = null
            var quiet = 0
            waitUntil {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                if (townships.adapter !== shown) { shown = townships.adapter; quiet = 0 }
                ++quiet > 20
            }
        }
        settle()
        // City 1 is Mandalay, whose townships replace the first city's: Chanayethazan first,
        // Mahaaungmye second.
        sheet.findViewById<Spinner>(R.id.spinner_city).setSelection(1)
        settle()
        assertEquals("Chanayethazan", townships.adapter.getItem(0))
        townships.setSelection(1)
        // Idled so the township selection is delivered before Order is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("Mahaaungmye", townships.selectedItem)
        sheet.findViewById<View>(R.id.btnRequestAddressOrder).performClick()

        val confirm = shadowOf(cart).nextStartedActivity
        assertEquals(OrderConfirmActivity::class.java.name, confirm.component!!.className)
        // The confirmation intent carries each field under a hyper_ key, spelled as the code
        // spells them, plus ids 2 and 202 for the chosen city and township.
        assertEquals(listOf("Aung Aung", "No. 7, 26th Street", "Ward 9", "Mahaaungmye", "Mandalay", "09420000001"),
            listOf("name", "address", "subrub", "township", "city", "phone").map { confirm.getStringExtra("hyper_$it") })
        assertEquals(2, confirm.getIntExtra("hyper_city_id", 0))
        assertEquals(202, confirm.getIntExtra("hyper_township_id", 0))
    }

    @Test
    fun theAddressFormRefusesMissingFieldsAndAnInvalidPhone() {
        val (cart, sheet) = checkOut()
        // The empty name, the untouched address and ward, and the five-digit phone each get their
        // own error.
        type(sheet, R.id.etCustomeAddressName, "")
        type(sheet, R.id.etCustomeAddressPhone, "12345")
        sheet.findViewById<View>(R.id.btnRequestAddressOrder).performClick()
        fun error(id: Int) = sheet.findViewById<EditText>(id).error?.toString()
        assertEquals(cart.getString(R.string.need_name), error(R.id.etCustomeAddressName))
        assertEquals(cart.getString(R.string.need_address), error(R.id.etCustomeAddressAddress))
        assertEquals(cart.getString(R.string.invalid_phno), error(R.id.etCustomeAddressPhone))
        assertEquals(cart.getString(R.string.need_ward), error(R.id.etCustomeAddressWard))
        // An empty phone reports that a phone is needed, not that it is invalid.
        type(sheet, R.id.etCustomeAddressPhone, "")
        sheet.findViewById<View>(R.id.btnRequestAddressOrder).performClick()
        assertEquals(cart.getString(R.string.need_phone), error(R.id.etCustomeAddressPhone))
        // With the form refused, the confirmation screen is never started.
        assertNull(shadowOf(cart).nextStartedActivity)
    }

    @Test
    fun theConfirmationShowsTheCartWithFeeAndTotalAndPlacesTheOrder() {
        val confirm = confirmScreen()
        val texts = visibleTexts(confirm)
        // 14,000 + 18,000 = 32,000, plus the 3,500 fee for the stored township, gives 35,500.
        assertTrue(texts.containsAll(listOf("Leather sandals", "Cotton shirt", "Black", "18,000", "35,500 Kyat", "3,500 Kyat")))
        confirm.findViewById<View>(R.id.btnOrderConfirm).performClick()

        waitUntil { shadowOf(confirm).peekNextStartedActivity() != null }
        val summary = shadowOf(confirm).nextStartedActivity
        assertEquals(OrderSummary::class.java.name, summary.component!!.className)
        // The newest order on the server is the one just placed.
        val order = ask(server, "orders", token = token)["orders"].asJsonArray[0].asJsonObject
        assertEquals(order["orders_id"].asInt, summary.getIntExtra("hyper_order_summary__id", -1))
        assertEquals("35500", order["order_price"].asString)
        // The stored delivery address ends with the default address as the sheet showed it.
        assertTrue(order["delivery_address"].asString.endsWith("No. 3, 35th Street, Ward 2, Mahaaungmye, Mandalay"))
        // Placing the order empties the server cart, and the resumed main screen hides the cart
        // badge.
        assertEquals(0, cartOnServer(server, token).size())
        main.pause().resume()
        assertEquals(View.GONE, main.get().findViewById<View>(R.id.view_main_cart_noti).visibility)
    }

    @Test
    fun theCouponCheckRefusesAnExpiredCodeAndTakesAValidOnesDiscountOffTheTotal() {
        val confirm = confirmScreen()
        val message = confirm.findViewById<TextView>(R.id.tvOrderConfirmCouponMessage)
        fun apply(code: String) {
            type(confirm.window.decorView, R.id.etOrderConfirmCoupon, code)
            confirm.findViewById<View>(R.id.btnCheckCoupon).performClick()
        }
        // An expired code shows its message in red, and the final price row stays hidden.
        apply("OLD100")
        waitUntil { message.text == "This coupon has expired" }
        assertEquals(confirm.getColor(R.color.colorRed), message.currentTextColor)
        assertEquals(View.GONE, confirm.findViewById<View>(R.id.llOrderConfirmFinalPrice).visibility)

        // SAVE500 shows in green and takes 500 off, 35,500 − 500 = 35,000; the server stores the
        // code, the discount and the reduced price.
        apply("SAVE500")
        waitUntil { message.text == "Coupon applied" }
        assertEquals(confirm.getColor(R.color.colorGreen), message.currentTextColor)
        assertEquals("500 Kyat", confirm.findViewById<TextView>(R.id.tv_item_confirm_order_coupon_discount).text)
        assertEquals("35,000 Kyat", confirm.findViewById<TextView>(R.id.tv_item_confirm_order_final_price).text)
        confirm.findViewById<View>(R.id.btnOrderConfirm).performClick()
        waitUntil { shadowOf(confirm).peekNextStartedActivity() != null }
        val order = ask(server, "orders", token = token)["orders"].asJsonArray[0].asJsonObject
        assertEquals(listOf("SAVE500", "500", "35000"), listOf("coupon_code", "coupon_discount", "order_price").map { order[it].asString })
    }

    @Test
    fun theSummaryShowsTheOrderJustPlacedAndContinueGoesHome() {
        logIn()
        token = token()
        putInCart(server, token, 16, 1)
        putInCart(server, token, 2, 2, 1 to 3)
        // Ordered to Kamaryut with SAVE500: 32,000 + 1,500 fee − 500 = 33,000.
        val id = placeOrder("SAVE500")
        val summary = launch(OrderSummary::class.java, OrderSummary.newIntent(RuntimeEnvironment.getApplication(), id))
        // The first order shows as HY-00001, and waiting for it means the summary has loaded.
        waitUntil { summary.findViewById<TextView>(R.id.tvOrderDetailId).text == "HY-00001" }
        assertTrue(visibleTexts(summary).containsAll(listOf("Pending", "33,000", "3", "1,500", "500 (SAVE500)", "Cash on delivery",
            "Aung Aung, 09420000001, No. 5, Ward 3, Kamaryut, Yangon", "Leather sandals", "Cotton shirt", "Black")))
        // Continue starts the main screen and closes the summary.
        summary.findViewById<View>(R.id.btnOrderSummaryContinue).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(summary).nextStartedActivity.component!!.className)
        assertTrue(summary.isFinishing)
    }

    @Test
    fun theOrderHistoryListsTheOrdersNewestFirstAndARowOpensItsDetail() {
        logIn()
        token = token()
        // Two orders in turn: the sandals alone, 14,000 + 1,500 = 15,500, then the two shirts,
        // 18,000 + 1,500 = 19,500.
        putInCart(server, token, 16, 1)
        placeOrder()
        putInCart(server, token, 2, 2, 1 to 3)
        placeOrder()
        main.get().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_profile
        // The Profile tab's order button exists only once its fragment is shown.
        waitUntil { main.get().findViewById<View>(R.id.btn_profile_order) != null }
        main.get().findViewById<View>(R.id.btn_profile_order).performClick()
        val history = next(main.get()) as OrderListActivity
        val list = history.findViewById<RecyclerView>(R.id.rvOrderListList)
        waitUntil { list.adapter?.itemCount == 2 }
        // Newest first, so row 0 is the second order.
        assertEquals(listOf("HY-00002", "Pending", "19,500 Kyat"),
            listOf(R.id.tv_item_order_list_id, R.id.tv_item_order_list_status, R.id.tv_item_order_list_total_price)
                .map { row(list, 0).findViewById<TextView>(it).text.toString() })
        assertEquals("HY-00001", row(list, 1).findViewById<TextView>(R.id.tv_item_order_list_id).text)

        row(list, 1).performClick()
        val detail = next(history) as OrderDetailActivity
        waitUntil { detail.findViewById<TextView>(R.id.tvOrderDetailId).text == "HY-00001" }
        assertTrue(visibleTexts(detail).containsAll(listOf("Pending", "15,500", "1,500", "Leather sandals", "14,000")))
        // An order placed without a coupon hides the discount row.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.llOrderDetailDiscountCode).visibility)
    }
}
