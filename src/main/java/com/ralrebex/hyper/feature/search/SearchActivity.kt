/*
 * Search screen where a keyword search, started by tapping search or by pull-to-refresh, clears
 * the adapter and asks the presenter for page 0. The presenter answers through showSearchResult or
 * showNoResult, and the swipe-refresh spinner serves as its loading indicator. Results are
 * appended to a two-column grid, and scrolling near the end asks the presenter to load more with
 * the current text. Tapping an item opens its detail screen.
 */
package com.ralrebex.hyper.feature.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.LatestItemAdapter
import com.ralrebex.hyper.base.MVPActivity
import com.ralrebex.hyper.feature.MainActivity
import com.ralrebex.hyper.feature.detail.DetailActivity
import com.ralrebex.hyper.utils.Constants
import com.ralrebex.hyper.viewholders.ItemLatestVH
import com.ralrebex.hyper.vos.ItemVO

import kotlinx.android.synthetic.main.activity_search.*

import javax.inject.Inject

class SearchActivity : MVPActivity(), SearchContract.SearchView {

    companion object {

        fun newIntent(context: Context?): Intent {
            return Intent(context, SearchActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: SearchContract.SearchPresenter

    /**
     * This is the list handed to the adapter when it is built; after that, adapter.clear and
     * addNewItem change the contents.
     */
    private var searchList = arrayListOf<ItemVO>()
    private lateinit var adapter: LatestItemAdapter
    /**
     * While true, the scroll listener makes no loadMore calls.
     */
    private var endOfList = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        // Attaching first gives the presenter a view before any listener below can trigger a
        // search.
        presenter.attach(this)

        et_main_search.requestFocus()

        iv_search_back.setOnClickListener {
            finish()
        }

        tv_search_search.setOnClickListener {
            // Blank input is ignored: no search runs, and the keyboard stays open.
            if (et_main_search.text.toString().length > 0) {
                // Clearing before requesting page 0 makes new results replace the old ones instead
                // of being appended to them.
                adapter.clear()
                presenter.search(et_main_search.text.toString(), 0)
                // With the safe cast, hiding the keyboard is skipped if the service is not an
                // InputMethodManager.
                val inputMethodManager: InputMethodManager? =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(et_main_search.windowToken, 0)
            }
        }

        adapter = LatestItemAdapter(searchList, object : ItemLatestVH.ControllerLatestItem {
            override fun onClickLatestItem(itemVO: ItemVO) {
                val intent = DetailActivity.newIntent(applicationContext, itemVO)
                startActivity(intent)
            }
        })

        srl_search.setOnRefreshListener {
            if (et_main_search.text.toString().length > 0) {
                adapter.clear()
                presenter.search(et_main_search.text.toString(), 0)
            } else {
                hideLoading()
            }
        }

        btnSearchResultContinueShopping.setOnClickListener {
            goHome()
        }

        rvSearchResult.layoutManager = GridLayoutManager(this, 2)

        rvSearchResult.adapter = adapter
        // Open the keyboard once the screen has settled.
        Handler().postDelayed({

            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(et_main_search, InputMethodManager.SHOW_IMPLICIT)
        }, 500)
    }

    /**
     * Each page is appended to the adapter, so later pages extend the grid rather than replace it.
     */
    override fun showSearchResult(searchList: ArrayList<ItemVO>) {
        rvSearchResult.visibility = View.VISIBLE
        ivSearchNoResultIcon.visibility = View.GONE
        tvSearchNoText.visibility = View.GONE
        btnSearchResultContinueShopping.visibility = View.GONE
        adapter.addNewItem(searchList)
        // One listener pages the results: the one of the page before is replaced.
        rvSearchResult.clearOnScrollListeners()
        rvSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger loading.
                if (dy > 0) {
                    val visibleItemCount = rvSearchResult.layoutManager!!.childCount
                    val totalItemCount = rvSearchResult.layoutManager!!.itemCount
                    val pastVisibleItems =
                        (rvSearchResult.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                    // Load the next page when scrolling down close to the end of the list.
                    if (!srl_search.isRefreshing && !endOfList) {
                        // Example with 10 items: first visible position 4 and 4 children visible
                        // gives 4 + 4 = 8 >= 10 - 2, so loading starts when the last two items
                        // come into reach.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount - Constants.PAGINATION_MARGIN) {
                            // Position -1 means nothing is visible, and the 10-item minimum keeps
                            // a short first result set from asking for more.
                            if (pastVisibleItems >= 0 && totalItemCount >= Constants.NEW_ITEM_BY_PAGE) {
                                // Only the keyword is passed, so the presenter decides which page
                                // comes next.
                                presenter.loadMore(et_main_search.text.toString())
                            }
                        }
                    }
                }
            }
        })
    }

    override fun showNoResult() {
        rvSearchResult.visibility = View.GONE
        ivSearchNoResultIcon.visibility = View.VISIBLE
        tvSearchNoText.visibility = View.VISIBLE
        btnSearchResultContinueShopping.visibility = View.VISIBLE
    }

    override fun showLoading(message: String?) {
        srl_search.isRefreshing = true
    }

    /**
     * No bottom loader is shown on this screen, so both calls do nothing.
     */
    override fun showBottomLoading() {}

    override fun hideBottomLoading() {}

    override fun hideLoading() {
        srl_search.isRefreshing = false
    }

    /**
     * finishAffinity closes this activity and the ones below it with the same affinity, so Back
     * from MainActivity does not return here.
     */
    private fun goHome() {
        startActivity(Intent(this, MainActivity::class.java))
        finishAffinity()
    }
}
