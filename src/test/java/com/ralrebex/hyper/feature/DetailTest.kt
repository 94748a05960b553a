/*
 * Drives the item detail screen under Robolectric, reaching it either from a row of the main
 * screen's latest list or by launching it with an item id. Both paths end in shown, which waits
 * for the option list to get its adapter and then settles the presenter, so each test starts from
 * a bound screen. The tests check the texts and image slider, how the chosen option caps the
 * quantity buttons, and that the slider timer is cancelled on reload and on destroy. They also
 * check how add to cart and the heart pass through the login screen before they act.
 */
package com.ralrebex.hyper.feature

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ralrebex.hyper.AppTest
import com.ralrebex.hyper.R
import com.ralrebex.hyper.feature.detail.DetailActivity
import com.ralrebex.hyper.feature.login.LoginActivity
import com.ralrebex.hyper.feature.popupimage.PopUpImageDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The item's detail screen, its options and quantity, add to cart and the favourite heart. */
class DetailTest : AppTest() {

    /** The main screen, and the detail screen of [name] opened from its latest items. */
    private fun fromHome(name: String): Pair<ActivityController<MainActivity>, DetailActivity> {
        // setup takes the main screen through create, start and resume, so its home lists load as
        // they would in use.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val latest = main.get().findViewById<RecyclerView>(R.id.rv_home_latest)
        waitUntil { latest.adapter?.itemCount ?: 0 > 0 }
        // The tap starts the detail screen; next gives the activity main started, and shown then
        // waits until it is bound.
        row(latest, name).performClick()
        return main to shown(next(main.get()) as DetailActivity)
    }

    /**
     * Launches the detail screen from the intent DetailActivity.newIntent builds for the item id,
     * skipping the home screen.
     */
    private fun open(id: Int) = shown(launch(DetailActivity::class.java, DetailActivity.newIntent(RuntimeEnvironment.getApplication(), id)))

    private fun shown(detail: DetailActivity): DetailActivity {
        // Waiting for the option list's adapter before settling the presenter means the checks run
        // against a screen whose options are bound.
        waitUntil { detail.findViewById<RecyclerView>(R.id.rv_detail_option).adapter != null }
        settle(detail.presenter)
        return detail
    }

    /**
     * The resource id the heart's current drawable was created from, which is how the tests tell
     * the red heart from the outlined one.
     */
    private fun heart(detail: Activity) = shadowOf(detail.findViewById<ImageView>(R.id.iv_detail_add_fav).drawable).createdFromResId

    @Test
    fun detailShowsTextPricesSliderAndPopUpViewer() {
        val detail = fromHome("Silk shirt").second
        // Besides the name and both prices, the visible texts include the option Black and a
        // starting quantity of 1.
        assertTrue(visibleTexts(detail).containsAll(listOf("Silk shirt", "45,000 Kyat", "50,000 Kyat", "Black", "1", "Add to cart")))
        val original = detail.findViewById<TextView>(R.id.tv_detail_original_price)
        // The original price must be drawn struck through, checked by the strike-through bit of
        // its paint flags.
        assertTrue(original.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        val slider = detail.findViewById<ViewPager>(R.id.vp_detail_item_image)
        assertEquals(2, slider.adapter!!.count)
        // Tapping the slider's first page opens the pop-up; executePendingTransactions commits
        // that fragment at once so it can be found by its tag.
        slider.getChildAt(0).performClick()
        detail.supportFragmentManager.executePendingTransactions()
        val popUp = detail.supportFragmentManager.findFragmentByTag("Pop up Image") as PopUpImageDialogFragment
        // The pop-up pages the same two images as the slider.
        assertEquals(2, popUp.requireView().findViewById<ViewPager>(R.id.vpPopupImage).adapter!!.count)
    }

    @Test
    fun choosingAnOptionSetsTheStockThatPlusAndMinusStopAt() {
        val detail = open(2) // Cotton shirt: 10 black, 8 white
        find(detail.window.decorView, "White")!!.performClick()
        settle(detail.presenter)
        // Starting at 1, minus cannot go lower and shows the minimum toast.
        detail.findViewById<View>(R.id.btnDetailMius).performClick()
        assertEquals(detail.getString(R.string.minumum_quantity), ShadowToast.getTextOfLatestToast())
        // White has 8 in stock: from 1, seven taps reach 8 and the eighth is refused with the
        // maximum toast.
        repeat(8) { detail.findViewById<View>(R.id.btnDetailPlus).performClick() }
        assertEquals("8", detail.findViewById<TextView>(R.id.btnDetailQuantity).text.toString())
        assertEquals(detail.getString(R.string.maximum_quantity), ShadowToast.getTextOfLatestToast())

        // Two option groups, checked together as the rows are bound: the limits are those of both defaults, however
        // the two checks answer
        repeat(20) {
            val sneakers = open(15) // Canvas sneakers: Black and 40, 5; Black alone, 10
            // From 1, six taps would reach 7, but the count stops at 5, the stock of Black with
            // 40, not the 10 of Black alone.
            repeat(6) { sneakers.findViewById<View>(R.id.btnDetailPlus).performClick() }
            assertEquals("5", sneakers.findViewById<TextView>(R.id.btnDetailQuantity).text.toString())
        }
        // rebind is given option rows 0 and 1; the texts it returns must be 40, then 40 and 42, as
        // the Fav tab's option sheet also expects for this item.
        assertEquals(listOf("40", "40", "42"), rebind(open(15).findViewById(R.id.rv_detail_option), 0, 1))
    }

    @Test
    fun theSliderTimerStopsWhenTheItemIsReloadedAndWhenTheScreenIsDestroyed() {
        // Built through a controller rather than launch, so the test can drive pause, resume and
        // destroy itself.
        val screen = Robolectric.buildActivity(DetailActivity::class.java, DetailActivity.newIntent(RuntimeEnvironment.getApplication(), 2)).setup()
        val detail = shown(screen.get())
        val first = timerOf(detail.presenter)
        // Pausing and resuming reloads the item, which must replace the timer; once a different
        // instance appears, the first must be cancelled.
        screen.pause().resume()
        waitUntil { timerOf(detail.presenter) !== first }
        assertCancelled(first)
        // Destroying the screen must cancel whichever timer is current at that point.
        screen.pause().stop().destroy()
        assertCancelled(timerOf(detail.presenter))
    }

    @Test
    fun addToCartLogsInFirstThenSendsTheLineCountsItAndCloses() {
        val (main, detail) = fromHome("Silk shirt")
        // Logged out, add to cart asks for login with request code 4 instead of adding.
        detail.findViewById<View>(R.id.btnDetailAddCart).performClick()
        val request = shadowOf(detail).nextStartedActivityForResult
        assertEquals(4, request.requestCode)
        // The login screen is launched from the intent the detail screen sent, logged in, and its
        // result handed back as the detail screen's activity result.
        val login = logIn(launch(LoginActivity::class.java, request.intent))
        shadowOf(detail).receiveResult(request.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        // After login the add is made and the detail screen closes itself.
        waitUntil { detail.isFinishing }
        assertEquals("Added to the cart", ShadowToast.getTextOfLatestToast())
        // The cart badge shows 1 once the main screen resumes.
        main.pause().resume()
        assertEquals("1", main.get().findViewById<TextView>(R.id.view_main_cart_noti).text.toString())
    }

    @Test
    fun heartTogglesTheFavouriteAndItsBadge() {
        // Logged in beforehand, so the heart acts at once without the login gate.
        logIn()
        val (main, detail) = fromHome("Silk shirt")
        detail.findViewById<View>(R.id.iv_detail_add_fav).performClick()
        // The heart changes only after the favourite call answers, hence the wait on its drawable
        // rather than an immediate check.
        waitUntil { heart(detail) == R.drawable.ic_favorite_red_24dp }
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast())
        main.pause().resume()
        assertEquals("1", main.get().findViewById<TextView>(R.id.tv_noti_badge).text.toString())
        // A second tap on the same screen undoes the favourite.
        detail.findViewById<View>(R.id.iv_detail_add_fav).performClick()
        waitUntil { heart(detail) == R.drawable.ic_favorite_border_black_24dp }
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loginGateRepeatsTheActionOnlyAfterLoginAndNoStockKeepsItOutOfTheCart() {
        val detail = open(12) // Work shirt: none in stock
        // With none in stock the quantity starts at 0.
        assertEquals("0", detail.findViewById<TextView>(R.id.btnDetailQuantity).text.toString())
        detail.findViewById<View>(R.id.iv_detail_add_fav).performClick()
        val favLogin = shadowOf(detail).nextStartedActivityForResult
        assertEquals(5, favLogin.requestCode)
        // A cancelled login must not repeat the favourite action, so no toast follows at all.
        shadowOf(detail).receiveResult(favLogin.intent, Activity.RESULT_CANCELED, null)
        settle(detail.presenter)
        assertNull(ShadowToast.getTextOfLatestToast())

        detail.findViewById<View>(R.id.btnDetailAddCart).performClick()
        val cartLogin = shadowOf(detail).nextStartedActivityForResult
        assertEquals(4, cartLogin.requestCode)
        // A successful login repeats the add, which stops at the stock check: the no-stock toast
        // shows and the screen stays open.
        val login = logIn(launch(LoginActivity::class.java, cartLogin.intent))
        shadowOf(detail).receiveResult(cartLogin.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        assertEquals(detail.getString(R.string.no_stock), ShadowToast.getTextOfLatestToast())
        assertFalse(detail.isFinishing)
    }
}
