/*
 * Runs the main screen against the test server without logging in and checks its Home and Category
 * tabs. On Home the slider, category, top sale and latest lists load together with the township
 * list, and load more pages in the rest of the latest items. Each cell's tap is read back through
 * open as the started activity's class and the id it carries. The Category tab is checked for its
 * list, a simulated pull to refresh and opening a category. With the server stopped, both tabs
 * must show error toasts and stop their progress indicators.
 */
package com.ralrebex.hyper.feature

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.exception.ErrorExceptionRealImpl
import com.ralrebex.hyper.feature.detail.DetailActivity
import com.ralrebex.hyper.feature.home.HomeFragment
import com.ralrebex.hyper.feature.list.ListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/** Home and the Category tab, logged out, as the main screen opens them. */
class HomeTest : ProfileAppTest() {

    /**
     * Gives -1 while the list has no adapter, so a wait on a count cannot pass before the list is
     * bound.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: -1

    /** The activity that tapping cell [position] of [list] starts, with the category or item id it is given. */
    private fun open(main: MainActivity, list: RecyclerView, position: Int): Pair<String, Int> {
        // getChildAt counts laid-out children, which matches the adapter position only while the
        // list sits at its start.
        list.getChildAt(position).performClick()
        val intent = shadowOf(main).nextStartedActivity
        // Category cells send cat_id and item cells item_id; whichever is present is returned with
        // the target class name.
        return intent.component!!.className to intent.extras!!.getInt(if (intent.hasExtra("cat_id")) "cat_id" else "item_id")
    }

    @Test
    fun homeShowsSliderCategoriesTopSaleAndLatestPagesOpensThemAndSyncsCities() {
        val main = launch(MainActivity::class.java)
        val latest = main.findViewById<RecyclerView>(R.id.rv_home_latest)
        val topSale = main.findViewById<RecyclerView>(R.id.rv_home_top_sale)
        val topCat = main.findViewById<RecyclerView>(R.id.rv_home_top_cat)
        // The first page holds 10 latest and 10 top sale items and 3 categories, and townships()
        // must have reached 5.
        waitUntil { latest.count() == 10 && topSale.count() == 10 && topCat.count() == 3 && townships() == 5 }
        assertEquals(2, main.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        // The slider timer is captured while Home is showing, so the test can later check that
        // leaving the tab cancels it.
        val slider = (main.supportFragmentManager.findFragmentById(R.id.frame_main) as HomeFragment).presenter.timer

        // Load more adds 7 to the latest list's 10; after it the button is hidden and the no-more
        // text is shown.
        main.findViewById<View>(R.id.btn_home_load_more).performClick()
        waitUntil { latest.count() == 17 }
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.btn_home_load_more, R.id.tv_home_no_more).map { main.findViewById<View>(it).visibility })

        // Latest cell 0 opens the detail of item 12, top sale cell 0 the detail of item 2, and
        // category cell 1 the list of category 2.
        assertEquals(DetailActivity::class.java.name to 12, open(main, latest, 0))
        assertEquals(DetailActivity::class.java.name to 2, open(main, topSale, 0))
        assertEquals(ListActivity::class.java.name to 2, open(main, topCat, 1))

        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_category
        // Idling the main looper lets the tab switch replace Home, whose slider timer must then be
        // cancelled.
        shadowOf(Looper.getMainLooper()).idle()
        assertCancelled(slider)
    }

    @Test
    fun categoryTabListsAllCategoriesRefreshesOnPullAndOpensOne() {
        val main = launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_category
        waitUntil { main.findViewById<RecyclerView>(R.id.rv_category_all_cat)?.count() == 3 }
        val list = main.findViewById<RecyclerView>(R.id.rv_category_all_cat)
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.srlCategory)
        assertTrue(visibleTexts(main).containsAll(listOf("Clothes", "Shoes", "Bags")))
        assertFalse(refresh.isRefreshing)

        // The current adapter is kept so the refresh can be detected by the list getting a new
        // one.
        val shown = list.adapter
        val time = SystemClock.uptimeMillis()
        // A downward drag of 590 pixels at x 50, all stamped with one time, must put the layout
        // into refreshing.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f)
            .forEach { (action, y) -> refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 50f, y, 0)) }
        assertTrue(refresh.isRefreshing)
        // the host draws the spinner's animation to its end, which hands the pull on to the refresh listener
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(refresh.getChildAt(1))
        // A new adapter and a stopped spinner together show the pull reloaded the list.
        waitUntil { list.adapter !== shown && !refresh.isRefreshing }

        assertEquals(ListActivity::class.java.name to 2, open(main, list, 1))
    }

    @Test
    fun homeAndCategoryTabShowTheErrorWhenTheServerCannotBeReached() {
        // With the server stopped, every request fails without a response.
        server.stop()
        val main = launch(MainActivity::class.java)
        val progress = main.findViewById<ProgressBar>(R.id.progress_home)
        // The test waits for at least five toasts and a hidden progress bar; the latest toast must
        // be the no-internet message.
        waitUntil { ShadowToast.shownToastCount() >= 5 && progress.visibility == View.GONE }
        assertEquals(main.getString(R.string.error_no_internet), ShadowToast.getTextOfLatestToast())
        // A stopped server gives no HTTP status, so the 500 message is checked directly on
        // ErrorExceptionRealImpl.
        assertEquals(main.getString(R.string.error_server_500),
            ErrorExceptionRealImpl(main).getErrorMessage(HttpException(Response.error<Any>(500, ResponseBody.create(null, "")))))

        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_category
        // The Category tab's failed load adds a sixth toast and must leave the refresh spinner
        // off.
        waitUntil { ShadowToast.shownToastCount() >= 6 }
        assertFalse(main.findViewById<SwipeRefreshLayout>(R.id.srlCategory).isRefreshing)
    }
}
