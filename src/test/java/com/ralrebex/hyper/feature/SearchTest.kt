/*
 * Checks keyword search against the server's catalogue. Each search or scroll waits until the
 * swipe-refresh spinner stops, which marks the answer's arrival. The expected counts show pages of
 * 10 results: "shirt" matches 12 and "s" matches 17. A new keyword starts again from the first
 * page, and a search with no matches swaps the list for a continue-shopping state.
 */
package com.ralrebex.hyper.feature

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralrebex.hyper.AppTest
import com.ralrebex.hyper.R
import com.ralrebex.hyper.feature.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Search by keyword, its paging and its no-result state. */
class SearchTest : AppTest() {

    /** Opens the search screen from the main screen's search field. */
    private fun openSearch(): SearchActivity {
        // Launches the main screen directly, without the splash, because search needs no login.
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.et_main_search).performClick()
        return next(main) as SearchActivity
    }

    /** Types [keyword], taps Search and waits for the answer. */
    private fun search(screen: SearchActivity, keyword: String) {
        screen.findViewById<EditText>(R.id.et_main_search).setText(keyword)
        screen.findViewById<View>(R.id.tv_search_search).performClick()
        // Returns at once if the spinner never starts, so it only waits when a request was made.
        waitUntil { !screen.findViewById<SwipeRefreshLayout>(R.id.srl_search).isRefreshing }
    }

    /** Scrolls the results to their end and waits for the next page, if one is asked for. */
    private fun scrollToEnd(screen: SearchActivity) {
        // 10000 pixels is far past the end of any page shown here, so the list's load-more check
        // fires.
        screen.findViewById<RecyclerView>(R.id.rvSearchResult).scrollBy(0, 10000)
        waitUntil { !screen.findViewById<SwipeRefreshLayout>(R.id.srl_search).isRefreshing }
    }

    @Test
    fun aSearchShowsItsResultsLoadsMoreOpensAnItemAndOffersToContinueShoppingWhenNothingMatches() {
        val screen = openSearch()
        val results = screen.findViewById<RecyclerView>(R.id.rvSearchResult)
        search(screen, "shirt")
        assertEquals(10, results.adapter!!.itemCount)
        scrollToEnd(screen)
        // The first page holds 10 results and the second adds the remaining 2, giving 12.
        assertEquals(12, results.adapter!!.itemCount)
        assertEquals("Work shirt", names(results).last())

        // Row 11 is the twelfth and last result, and its item_id is 12.
        tap(results, 11)
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals("com.ralrebex.hyper.feature.detail.DetailActivity", detail.component!!.className)
        assertEquals(12, detail.getIntExtra("item_id", -1))

        // Nothing matches this keyword. The list is hidden, the no-result text shows, and the
        // button goes to the main screen and closes search.
        search(screen, "umbrella")
        assertEquals(View.GONE, results.visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvSearchNoText).visibility)
        screen.findViewById<View>(R.id.btnSearchResultContinueShopping).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aBlankKeywordIsIgnoredAndANewSearchPagesFromItsOwnStart() {
        val screen = openSearch()
        val results = screen.findViewById<RecyclerView>(R.id.rvSearchResult)
        val spinner = screen.findViewById<SwipeRefreshLayout>(R.id.srl_search)
        // With a blank field, tapping Search starts no request, so the spinner stays off.
        screen.findViewById<View>(R.id.tv_search_search).performClick()
        assertFalse(spinner.isRefreshing)
        // A pull with a blank keyword turns the spinner off again and does not show the
        // empty-result state.
        spinner.isRefreshing = true
        pull(spinner)
        assertFalse(spinner.isRefreshing)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnSearchResultContinueShopping).visibility)

        search(screen, "shirt")
        scrollToEnd(screen)
        assertEquals(12, results.adapter!!.itemCount)
        search(screen, "s")
        // The new keyword replaces the 12 earlier results with its own first page of 10, not
        // appending to them. Its second page brings the total to 17.
        assertEquals(10, results.adapter!!.itemCount)
        scrollToEnd(screen)
        assertEquals(17, results.adapter!!.itemCount)
    }
}
