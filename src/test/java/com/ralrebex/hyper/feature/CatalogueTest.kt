/*
 * Tests the category list screen, the sub-category screen and the list's sort and filter sheets
 * and paging, all against the test server. openCategory reaches a ListActivity through the main
 * screen's Category tab and waits for its first page. The shared tap helper waits until a row
 * exists and is bound before clicking it. sheet waits for a bottom sheet to be laid out, and sort
 * uses it to apply rows and then waits for the sheet to close and the refresh to end. names reads
 * item names straight from the grid's LatestItemAdapter.
 */
package com.ralrebex.hyper.feature

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralrebex.hyper.AppTest
import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.LatestItemAdapter
import com.ralrebex.hyper.feature.list.ListActivity
import com.ralrebex.hyper.feature.list.filter.FilterBottomSheetDialogFragment
import com.ralrebex.hyper.feature.subcat.SubCatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The names of the items that [grid] (a LatestItemAdapter) holds. */
internal fun names(grid: RecyclerView) = (grid.adapter as LatestItemAdapter).itemList.map { it.name }

/** Taps the row at [position] of [list] once it is there. */
internal fun AppTest.tap(list: RecyclerView, position: Int) {
    // Rows arrive asynchronously, so the adapter has to reach the position first.
    waitUntil { (list.adapter?.itemCount ?: 0) > position }
    list.scrollToPosition(position)
    // Scrolling alone does not bind a holder; the wait makes sure the row has a view to click.
    waitUntil { list.findViewHolderForAdapterPosition(position) != null }
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** A pull on [layout]: Robolectric draws no frames, so the listener that ends the pull's spinner animation is called here. */
internal fun pull(layout: SwipeRefreshLayout) = (SwipeRefreshLayout::class.java.getDeclaredField("mListener")
    .apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

/** A category's list, the sub-category screen, sort, filter, refresh and load more. */
class CatalogueTest : AppTest() {

    /** Drags a finger along [view] from x0 to x1. */
    private fun drag(view: View, x0: Float, x1: Float) {
        // Each event uses time 0, a fixed y of 10 and no meta state; only the action and x change.
        fun touch(action: Int, x: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))
        touch(MotionEvent.ACTION_DOWN, x0)
        // Ten even steps: from 0 to 100 the moves land at 10, 20, … 100.
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10)
        touch(MotionEvent.ACTION_UP, x1)
    }

    /** Opens a category from the Category tab: the ListActivity it starts, with its first page shown. */
    private fun openCategory(position: Int): ListActivity {
        val main = launch(MainActivity::class.java)
        // Selecting the tab through the navigation view runs the same listener a user's tap would.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_category
        // The type is nullable because the category tab's views do not exist until its page is
        // shown.
        waitUntil { main.findViewById<RecyclerView?>(R.id.rv_category_all_cat) != null }
        tap(main.findViewById(R.id.rv_category_all_cat), position)
        val list = next(main) as ListActivity
        waitUntil { list.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount > 0 }
        return list
    }

    /** The view of the sheet that [list] shows under [tag]. */
    private fun sheet(list: ListActivity, tag: String): View {
        // A null fragment, view or width counts as 0, so the wait ends only once the sheet is laid
        // out with a real width, which the slider drags depend on.
        waitUntil { list.supportFragmentManager.findFragmentByTag(tag)?.view?.width ?: 0 > 0 }
        return (list.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /** Opens the sort sheet, taps [rows] and applies; waits for the grid to reload. */
    private fun sort(list: ListActivity, vararg rows: Int) {
        list.findViewById<View>(R.id.tvListSubCatSort).performClick()
        val sheet = sheet(list, "sort_fragment")
        rows.forEach { sheet.findViewById<View>(it).performClick() }
        sheet.findViewById<View>(R.id.tvSortApply).performClick()
        // The sheet must close and the refresh must end before the grid is read.
        waitUntil { list.supportFragmentManager.findFragmentByTag("sort_fragment") == null && !refreshing(list) }
    }

    private fun refreshing(list: ListActivity) =
        list.findViewById<SwipeRefreshLayout>(R.id.srlList).isRefreshing

    @Test
    fun aCategoryShowsItsSubCategoriesAndItemsATappedSubCategoryReloadsAndAnItemOpensItsDetail() {
        val list = openCategory(0)
        val grid = list.findViewById<RecyclerView>(R.id.rvList)
        val strip = list.findViewById<RecyclerView>(R.id.rvListSubCat)
        assertEquals("All", list.findViewById<TextView>(R.id.tvListSubCatTitle).text.toString())
        assertEquals(2, strip.adapter!!.itemCount)
        // The first page of category 0 holds 10 items.
        assertEquals(10, grid.adapter!!.itemCount)

        tap(strip, 1)
        // Tapping a sub-category reloads the grid with only its items and changes the title.
        waitUntil { grid.adapter!!.itemCount == 2 }
        assertEquals("Dresses", list.findViewById<TextView>(R.id.tvListSubCatTitle).text.toString())
        assertEquals(listOf("Summer dress", "Evening dress"), names(grid))

        tap(grid, 1)
        val started = shadowOf(list).nextStartedActivity
        assertEquals("com.ralrebex.hyper.feature.detail.DetailActivity", started.component!!.className)
        // The detail screen gets the tapped item's id in the item_id extra; Evening dress, at row
        // 1, has id 14.
        assertEquals(14, started.getIntExtra("item_id", -1))
    }

    @Test
    fun theSubCategoryScreenListsACategorysSubCategoriesAndOpensTheTappedOnesList() {
        val subCat = launch(SubCatActivity::class.java, SubCatActivity.newIntent(RuntimeEnvironment.getApplication(), 2))
        val strip = subCat.findViewById<RecyclerView>(R.id.rvSubCat)
        // The strip loads asynchronously, so its texts are read only after rows appear.
        waitUntil { strip.adapter?.itemCount ?: 0 > 0 }
        assertTrue(visibleTexts(subCat).containsAll(listOf("Sneakers", "Sandals")))

        tap(strip, 1)
        val list = next(subCat)
        val grid = list.findViewById<RecyclerView>(R.id.rvList)
        waitUntil { grid.adapter!!.itemCount > 0 }
        assertEquals(listOf("Leather sandals"), names(grid))
        assertTrue(visibleTexts(list).contains("Leather sandals"))
    }

    @Test
    fun theSortSheetReloadsTheGridByPriceNameOrDate() {
        val list = openCategory(0)
        val grid = list.findViewById<RecyclerView>(R.id.rvList)
        sort(list, R.id.llSortPriceHL)
        // Price high-to-low puts the dearest items first.
        assertEquals(listOf("Evening dress", "Silk shirt", "Summer dress"), names(grid).take(3))

        sort(list, R.id.llSortPriceHL, R.id.llSortAZ)
        // Opened again, the sheet takes taps on price high-to-low and then A–Z, and the grid comes
        // back in name order.
        assertEquals(listOf("Checked shirt", "Cotton shirt", "Denim shirt"), names(grid).take(3))

        sort(list, R.id.llSortAZ, R.id.llSortDateDA)
        assertEquals(listOf("Work shirt", "Mandarin collar shirt", "Evening dress"), names(grid).take(3))
    }

    @Test
    fun theFilterSheetReloadsTheGridWithTheChosenColourAndPriceRange() {
        val list = openCategory(0)
        list.findViewById<View>(R.id.iv_list_filter).performClick()
        val sheet = sheet(list, "filter_fragment")
        val colours = sheet.findViewById<RadioGroup>(R.id.rgFilterColor)
        waitUntil { colours.childCount > 0 }
        // The colours arrive in the server's order, so index 2 is Black.
        assertEquals(listOf("Red", "Blue", "Black", "White"), (0 until 4).map { (colours.getChildAt(it) as TextView).text })
        colours.getChildAt(2).performClick()

        val slider = sheet.findViewById<View>(R.id.rangeSeekBar)
        val w = slider.width.toFloat()
        // The first drag moves the low thumb from the left edge to 15% of the width; the second
        // moves the high thumb from the last pixel to 40%.
        drag(slider, 0f, w * 0.15f)
        drag(slider, w - 1, w * 0.4f)
        val min = sheet.findViewById<TextView>(R.id.tvMin).text.toString().toInt()
        val max = sheet.findViewById<TextView>(R.id.tvMax).text.toString().toInt()
        // The bounds are accepted as ranges rather than exact values; on failure the message shows
        // the pair that was read.
        assertTrue("$min..$max", min in 9001..15999 && max in 17000..44999)

        sheet.findViewById<View>(R.id.tvFilterApply).performClick()
        val grid = list.findViewById<RecyclerView>(R.id.rvList)
        waitUntil { grid.adapter!!.itemCount == 2 }
        // Black in the chosen price range leaves two items.
        assertEquals(listOf("Flannel shirt", "Mandarin collar shirt"), names(grid))

        server.stop() // no colours: Apply keeps the colour the sheet was opened with
        list.findViewById<View>(R.id.iv_list_filter).performClick()
        val again = sheet(list, "filter_fragment")
        // The failed colour load is allowed to finish before Apply, so Apply runs with no colours
        // loaded.
        settle((list.supportFragmentManager.findFragmentByTag("filter_fragment") as FilterBottomSheetDialogFragment).presenter)
        again.findViewById<View>(R.id.tvFilterApply).performClick()
        // Even without colours, Apply closes the sheet.
        waitUntil { list.supportFragmentManager.findFragmentByTag("filter_fragment") == null }
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageAndPullingDownReloadsTheFirst() {
        val list = openCategory(0)
        val grid = list.findViewById<RecyclerView>(R.id.rvList)
        grid.scrollBy(0, 10000)
        // Reaching the end loads the second page, 4 items, for 14 in all.
        waitUntil { grid.adapter!!.itemCount == 14 && !refreshing(list) }
        grid.scrollBy(0, 10000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Scrolling again and waiting a second adds nothing, so there is no third page.
        assertEquals(14, grid.adapter!!.itemCount)

        grid.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        // The pull runs only after scrolling back to the top and idling.
        pull(list.findViewById(R.id.srlList))
        // Refreshing replaces the pages with the first one again: 10 items, starting with Linen
        // shirt.
        waitUntil { grid.adapter!!.itemCount == 10 && !refreshing(list) }
        assertEquals("Linen shirt", names(grid)[0])
    }

    @Test
    fun anEmptyCategoryShowsTheNoItemText() {
        // Category 99 has no items on the test server.
        val list = launch(ListActivity::class.java, ListActivity.newIntent(RuntimeEnvironment.getApplication(), 99))
        waitUntil { list.findViewById<View>(R.id.tvListNoItem).visibility == View.VISIBLE && !refreshing(list) }
        assertEquals(View.GONE, list.findViewById<View>(R.id.rvList).visibility)
        // An empty category also has no sub-categories in its strip.
        assertEquals(0, list.findViewById<RecyclerView>(R.id.rvListSubCat).adapter!!.itemCount)
    }
}
