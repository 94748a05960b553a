/*
 * Exercises the Fav tab of the main screen for a logged-in user whose favourites favTab sets up
 * first. favTab must run before anything else in a test, because it fills the lateinit main and
 * list fields that tap, sheet and empty read. A row's buttons either remove the favourite or open
 * the option sheet, a fragment tagged request_attribute. The sheet's quantity buttons, stock
 * checks and add to cart are checked against toasts, the badges and the server's cart.
 */
package com.ralrebex.hyper.feature

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralrebex.hyper.AppTest
import com.ralrebex.hyper.R
import com.ralrebex.hyper.feature.fav.requestattribute.RequestAttribute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Fav tab, removing a favourite, and a favourite to the cart through the option sheet. */
class FavTest : AppTest() {

    /**
     * Both are set by favTab; the list can only be looked up after the Fav tab has appeared.
     */
    private lateinit var main: MainActivity
    private lateinit var list: RecyclerView

    /** Logs in with the products [ids] as favourites and opens the Fav tab. */
    private fun favTab(vararg ids: Int) {
        logIn()
        favourite(*ids)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_fav
        // Waits until the list shows exactly as many rows as ids were given.
        waitUntil { main.findViewById<RecyclerView>(R.id.rv_fav)?.adapter?.itemCount == ids.size }
        list = main.findViewById(R.id.rv_fav)
    }

    /** Taps [button] in the row of [name]. */
    private fun tap(name: String, button: Int) = row(list, name).findViewById<View>(button).performClick()

    /** The option sheet that the Fav tab shows. */
    private fun sheet(): RequestAttribute {
        // The sheet's view exists only after the fragment is added and created, so the lookup
        // waits for it before casting, then settles the presenter before the caller reads the
        // sheet.
        waitUntil { main.supportFragmentManager.findFragmentByTag("request_attribute")?.view != null }
        return (main.supportFragmentManager.findFragmentByTag("request_attribute") as RequestAttribute).also { settle(it.presenter) }
    }

    /**
     * A visible no-item message is how the tests detect an empty list.
     */
    private fun empty() = main.findViewById<View>(R.id.tv_fav_no_item).visibility == View.VISIBLE

    @Test
    fun favTabListsTheServersFavourites() {
        favTab(2, 7)
        assertTrue(visibleTexts(main).containsAll(listOf("Cotton shirt", "9,000 Kyat", "Silk shirt", "45,000 Kyat", "50,000 Kyat")))
        row(list, "Silk shirt").performClick()
        // Tapping a row starts an activity carrying that item's id, 7 for Silk shirt.
        assertEquals(7, shadowOf(main).nextStartedActivity.getIntExtra("item_id", -1))
    }

    @Test
    fun removingAFavouriteDropsItsRowAndCountsDown() {
        favTab(2, 7)
        // Removing one of the two favourites leaves one row, and the badge reads 1.
        tap("Cotton shirt", R.id.iv_item_fav_fav)
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals("1", main.findViewById<TextView>(R.id.tv_noti_badge).text.toString())
        tap("Silk shirt", R.id.iv_item_fav_fav)
        waitUntil { empty() }
        // With none left the badge is hidden rather than showing 0.
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_noti_badge).visibility)
    }

    @Test
    fun favouriteGoesToTheCartThroughTheOptionSheet() {
        favTab(7) // Silk shirt: 2 left
        tap("Silk shirt", R.id.btn_item_fav_add_cart)
        val sheet = sheet()
        // Choosing Black sets the stock the buttons stop at, 2: from 1 the first plus reaches 2
        // and the second is refused.
        find(sheet.requireView(), "Black")!!.performClick()
        settle(sheet.presenter)
        val quantity = sheet.requireView().findViewById<TextView>(R.id.btnRequestQuantity)
        repeat(2) { sheet.requireView().findViewById<View>(R.id.btnRequestPlus).performClick() }
        assertEquals("2", quantity.text.toString())
        assertEquals(main.getString(R.string.maximum_quantity), ShadowToast.getTextOfLatestToast())
        sheet.requireView().findViewById<View>(R.id.btn_request_add_to_cart).performClick()
        // Moving the item to the cart takes it off the favourites, so the list empties; the cart
        // badge reads 1 and the server holds quantity 2.
        waitUntil { empty() }
        assertEquals("Added to the cart", ShadowToast.getTextOfLatestToast())
        assertEquals("1", main.findViewById<TextView>(R.id.view_main_cart_noti).text.toString())
        assertEquals(2, cartOnServer(server, token())[0].asJsonObject["customers_basket_quantity"].asInt)
    }

    @Test
    fun anOptionRowBoundAgainShowsItsNewGroupAlone() {
        favTab(15) // Canvas sneakers: Black or White, 40 or 42
        tap("Canvas sneakers", R.id.btn_item_fav_add_cart)
        // Option rows 0 and 1, once rebound, must give 40, then 40 and 42, as on the detail
        // screen.
        assertEquals(listOf("40", "40", "42"), rebind(sheet().requireView().findViewById(R.id.rv_request_option), 0, 1))
    }

    @Test
    fun optionSheetKeepsItemsWithoutStockOutAndSendsItemsWithoutOptions() {
        favTab(16, 12) // Leather sandals: no option groups; Work shirt: none in stock
        tap("Work shirt", R.id.btn_item_fav_add_cart)
        val view = sheet().requireView()
        // Work shirt has none in stock, so the count is 0 and both buttons are refused.
        assertEquals("0", view.findViewById<TextView>(R.id.btnRequestQuantity).text.toString())
        view.findViewById<View>(R.id.btnRequestPlus).performClick()
        assertEquals(main.getString(R.string.maximum_quantity), ShadowToast.getTextOfLatestToast())
        view.findViewById<View>(R.id.btnRequestMius).performClick()
        assertEquals(main.getString(R.string.minumum_quantity), ShadowToast.getTextOfLatestToast())
        view.findViewById<View>(R.id.btn_request_add_to_cart).performClick()
        assertEquals(main.getString(R.string.no_stock), ShadowToast.getTextOfLatestToast())
        // The refused add closes the sheet, so the next tap opens a fresh one.
        waitUntil { main.supportFragmentManager.findFragmentByTag("request_attribute") == null }

        tap("Leather sandals", R.id.btn_item_fav_add_cart)
        // Leather sandals has no option groups, so add to cart goes straight through and removes
        // its row, leaving only Work shirt's.
        sheet().requireView().findViewById<View>(R.id.btn_request_add_to_cart).performClick()
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals("Added to the cart", ShadowToast.getTextOfLatestToast())
    }
}
