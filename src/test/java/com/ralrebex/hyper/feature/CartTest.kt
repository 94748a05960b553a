/*
 * Tests the cart screen of a logged-in user against the test server, reaching it through the main
 * screen's cart button or launching it directly. Each test puts lines on the server with
 * putInCart, then opens the cart and waits on its presenter with settle. It then checks the rows,
 * deletion, the update screen, an empty cart and the Zawgyi language setting. The server's cart is
 * read back with cartOnServer to check what a screen sent. The lazy main controller is built only
 * on first use, so it is created after the test's logIn and putInCart calls.
 */
package com.ralrebex.hyper.feature

import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrebex.hyper.AppTest
import com.ralrebex.hyper.R
import com.ralrebex.hyper.feature.cart.CartActivity
import com.ralrebex.hyper.feature.detailupdate.UpdateDetailActivity
import com.ralrebex.hyper.utils.RabbitConverterJava
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The cart of a logged-in user, opened by the main screen's cart button. */
class CartTest : AppTest() {

    /**
     * Uses a controller rather than a bare activity, so a test can pause and resume the main
     * screen to refresh its cart badge.
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    /**
     * Opens the cart the way a user does, and fails early if the list does not hold the expected
     * number of lines.
     */
    private fun openCart(lines: Int): CartActivity {
        main.get().findViewById<View>(R.id.iv_main_cart).performClick()
        val cart = next(main.get()) as CartActivity
        settle(cart.presenter) // the loads of onCreate and onResume
        assertEquals(lines, cart.findViewById<RecyclerView>(R.id.rvCartList).adapter?.itemCount)
        return cart
    }

    /**
     * Reads the quantity as text: "0" when the chosen options have no stock left.
     */
    private fun quantity(update: UpdateDetailActivity) = update.findViewById<TextView>(R.id.btnDetailQuantity).text.toString()

    @Test
    fun theCartListsTheServersLines() {
        logIn()
        val token = token()
        // This line shows up below as Linen shirt, quantity 2, Red and L.
        putInCart(server, token, 1, 2, 1 to 1, 2 to 7)
        putInCart(server, token, 16, 1)
        val cart = openCart(2)
        row(cart.findViewById(R.id.rvCartList), 1)
        assertEquals(
            listOf("Back", "Linen shirt", "Shirts", "16,000 Kyat", "18,000", "2", "Colour", "Red", "Size", "L",
                "Leather sandals", "Sandals", "14,000 Kyat", "1", "Check out"),
            visibleTexts(cart)
        )

        // a holder bound again to another line shows that line's own tick
        val list = cart.findViewById<RecyclerView>(R.id.rvCartList)
        // Ticking position 0 and then rebinding the same holder to position 1 and back shows that
        // the tick is stored per line, not per holder.
        val holder = list.findViewHolderForAdapterPosition(0)!!
        val tick = holder.itemView.findViewById<CheckBox>(R.id.cb_cart_item)
        tick.performClick()
        bindAgain(list, holder, 1)
        assertFalse(tick.isChecked)
        bindAgain(list, holder, 0)
        assertTrue(tick.isChecked)
    }

    @Test
    fun deleteModeRemovesALineOnceConfirmedAndTheListAndBadgeFollow() {
        logIn()
        val token = token()
        putInCart(server, token, 1, 2, 1 to 1, 2 to 7)
        putInCart(server, token, 16, 1)
        val cart = openCart(2)
        val list = cart.findViewById<RecyclerView>(R.id.rvCartList)
        cart.findViewById<View>(R.id.iv_cart_delete).performClick()
        // Delete mode hides the checkout button.
        assertEquals(View.GONE, cart.findViewById<View>(R.id.btnCartCheckout).visibility)
        row(list, 0).findViewById<View>(R.id.iv_cart_remove).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(cart.getString(R.string.confirm_remove_cart), shadowOf(dialog).message)
        // The line is removed only after the dialog's positive button; the remove icon alone only
        // asks.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The removal goes through the server, so the list is read only after it shrinks to one
        // line.
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals("Removed from the cart", ShadowToast.getTextOfLatestToast())
        assertEquals("Leather sandals", row(list, 0).findViewById<TextView>(R.id.tv_item_cart_name).text)
        // Delete mode stays on for the remaining line.
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.iv_cart_remove).visibility)
        assertEquals(1, cartOnServer(server, token).size())
        // Pausing and resuming the main screen reloads its badge, which now counts one line.
        main.pause().resume()
        assertEquals("1", main.get().findViewById<TextView>(R.id.view_main_cart_noti).text)
    }

    @Test
    fun aLineOpensWithItsOptionsChosenAndUpdateSendsTheNewOptionsAndQuantity() {
        logIn()
        val token = token()
        putInCart(server, token, 1, 2, 1 to 1, 2 to 7)
        val cart = openCart(1)
        row(cart.findViewById(R.id.rvCartList), 0).performClick()
        val update = next(cart) as UpdateDetailActivity
        val options = update.findViewById<RecyclerView>(R.id.rv_detail_option)
        // The line's product has two option groups, colour and size, and they load after the
        // screen opens.
        waitUntil { options.adapter?.itemCount == 2 }
        fun group(i: Int) = row(options, i).findViewById<RadioGroup>(R.id.rgItemOption)
        fun choose(group: Int, value: Int) = (group(group).getChildAt(value) as RadioButton).performClick()
        // The line's saved options, Red and L, are checked before anything else happens.
        assertEquals("Red", group(0).findViewById<RadioButton>(group(0).checkedRadioButtonId).text)
        assertEquals("L", group(1).findViewById<RadioButton>(group(1).checkedRadioButtonId).text)
        settle(update.presenter)
        update.findViewById<View>(R.id.iv_detail_add_fav).performClick()
        // The favourite is added before any option changes, so its toast cannot mix with the ones
        // after.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Added to favourites" }

        choose(0, 1) // Blue
        settle(update.presenter)
        choose(1, 0) // S: no blue S left
        settle(update.presenter)
        // Blue with S has no stock, so the quantity drops to 0.
        assertEquals("0", quantity(update))
        choose(1, 1) // L
        settle(update.presenter)
        // Moving back to an option in stock resets the quantity to 1, and the plus then makes it
        // 2.
        assertEquals("1", quantity(update))
        update.findViewById<View>(R.id.btnDetailPlus).performClick()
        assertEquals("2", quantity(update))
        // Opened from a cart line, the add button reads as update rather than add.
        assertEquals(update.getString(R.string.update_cart), update.findViewById<TextView>(R.id.btnDetailAddCart).text)
        update.findViewById<View>(R.id.btnDetailAddCart).performClick()

        waitUntil { update.isFinishing }
        val line = cartOnServer(server, token)[0].asJsonObject
        // The server line now holds the new quantity and the options Blue and L, in group order.
        assertEquals(2, line["customers_basket_quantity"].asInt)
        assertEquals(listOf("Blue", "L"), line["attributes"].asJsonArray.map { it.asJsonObject["attribute_value"].asString })
        assertEquals(listOf("L", "S", "L"), rebind(options, 0, 1))
    }

    @Test
    fun theUpdateScreenShowsAFailedFavouriteAndStopsItsSliderWhenDestroyed() {
        logIn()
        putInCart(server, token(), 16, 1)
        val cart = openCart(1)
        row(cart.findViewById(R.id.rvCartList), 0).performClick()
        // Built from the cart's started intent as a controller, so the test can drive this screen
        // through pause, stop and destroy.
        val screen = Robolectric.buildActivity(UpdateDetailActivity::class.java, shadowOf(cart).nextStartedActivity).setup()
        val update = screen.get()
        waitUntil { update.findViewById<TextView>(R.id.tv_detail_title).text == "Leather sandals" }
        settle(update.presenter)
        // With the server stopped, the favourite request fails and the screen shows the
        // no-internet toast.
        server.stop()
        update.findViewById<View>(R.id.iv_detail_add_fav).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == update.getString(R.string.error_no_internet) }
        screen.pause().stop().destroy()
        // Destroying the screen must cancel its presenter's slider timer.
        assertCancelled(timerOf(update.presenter))
    }

    @Test
    fun updateWithoutTouchingTheQuantitySendsTheLinesQuantity() {
        logIn()
        val token = token()
        putInCart(server, token, 16, 3)
        putInCart(server, token, 17, 2, 1 to 3) // a black School backpack: its option is chosen as the screen opens
        val cart = openCart(2)
        for ((line, title) in listOf("Leather sandals", "School backpack").withIndex()) {
            row(cart.findViewById(R.id.rvCartList), line).performClick()
            val update = next(cart) as UpdateDetailActivity
            waitUntil { update.findViewById<TextView>(R.id.tv_detail_title).text == title }
            settle(update.presenter)
            assertEquals("${3 - line}", quantity(update))
            update.findViewById<View>(R.id.btnDetailAddCart).performClick()
            waitUntil { update.isFinishing }
        }
        // Updating without touching the quantity sends each line's own quantity back unchanged.
        assertEquals(listOf(3, 2), cartOnServer(server, token).map { it.asJsonObject["customers_basket_quantity"].asInt })
    }

    @Test
    fun anEmptyCartOffersContinueShoppingWhichGoesHome() {
        logIn()
        // Nothing was put in the cart, so the screen opens on an empty list.
        val cart = launch(CartActivity::class.java, CartActivity.newIntent(RuntimeEnvironment.getApplication()))
        val more = cart.findViewById<View>(R.id.btnCartContinueShopping)
        waitUntil { more.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.tvCartListNoItem).visibility)
        assertEquals(View.GONE, cart.findViewById<View>(R.id.btnCartCheckout).visibility)
        more.performClick()
        // Continue shopping starts MainActivity and finishes the cart.
        assertEquals(MainActivity::class.java.name, shadowOf(cart).nextStartedActivity.component!!.className)
        assertTrue(cart.isFinishing)
    }

    @Test
    fun aZawgyiReaderSeesTheCartInZawgyi() {
        logIn()
        val token = token()
        // commit writes the setting before the cart is launched, so the screen reads zg from the
        // start.
        preferences().edit().putString("hyper_language", "zg").commit()
        putInCart(server, token, 1, 1, 1 to 1, 2 to 5)
        val cart = launch(CartActivity::class.java, CartActivity.newIntent(RuntimeEnvironment.getApplication()))
        val list = cart.findViewById<RecyclerView>(R.id.rvCartList)
        waitUntil { list.adapter?.itemCount == 1 }
        // The name must be the Unicode product name as RabbitConverterJava.uni2zg converts it.
        assertEquals(RabbitConverterJava.uni2zg("လီနင်ရှပ်အင်္ကျီ"), row(list, 0).findViewById<TextView>(R.id.tv_item_cart_name).text)
    }
}
