/*
 * Renders the home screen: an auto-advancing ad slider with an indicator, a horizontal category
 * row, a horizontal top-sale row, and a two-column grid of latest items. onCreateView builds the
 * views and adapters, attaches itself to the injected presenter, then calls init, which fills them
 * through the HomeView callbacks. Scrolling near the end of either list, or tapping the load-more
 * button, asks the presenter for another page. The isRefreshing flag keeps the grid from
 * requesting overlapping pages.
 */
package com.ralrebex.hyper.feature.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.LatestItemAdapter
import com.ralrebex.hyper.adapters.SliderAdapter
import com.ralrebex.hyper.adapters.TopCatItemAdapter
import com.ralrebex.hyper.adapters.TopSaleItemAdapter
import com.ralrebex.hyper.base.MVPFragment
import com.ralrebex.hyper.feature.detail.DetailActivity
import com.ralrebex.hyper.feature.list.ListActivity
import com.ralrebex.hyper.utils.Constants
import com.ralrebex.hyper.viewholders.ItemLatestVH
import com.ralrebex.hyper.viewholders.ItemTopCatVH
import com.ralrebex.hyper.viewholders.ItemTopSaleVH
import com.ralrebex.hyper.vos.AdsImageVO
import com.ralrebex.hyper.vos.CatVO
import com.ralrebex.hyper.vos.ItemVO
import javax.inject.Inject

class HomeFragment : MVPFragment(), HomeContract.HomeView {

    /**
     * True while a latest-items page is loading. It is set by the scroll trigger and by
     * showLoadMorePrgressBar, and cleared only by hideLoadMoreProgressBar.
     */
    private var isRefreshing = false
    /**
     * Root view inflated in onCreateView; every show/hide method looks up its widgets here, so
     * none may run before inflation.
     */
    private lateinit var vieww: View

    /**
     * Typed as the concrete class because cancelTimer, used in onDestroyView, is not part of
     * HomeContract.HomePresenter.
     */
    @Inject
    lateinit var presenter: HomePresenterImpl

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment().apply {
            arguments = Bundle()
        }
    }

    private lateinit var viewPager: ViewPager
    private lateinit var indicator: TabLayout
    /**
     * Set by showAdsImage and read by showNextAdsImage; reading it before showAdsImage has run
     * throws.
     */
    private lateinit var adsImageList: List<AdsImageVO>
    private lateinit var latestAdapter: LatestItemAdapter
    private lateinit var rvTopSale: RecyclerView
    private lateinit var rvLatest: RecyclerView
    private lateinit var topSaleAdapter: TopSaleItemAdapter

    private val latestList = ArrayList<ItemVO>()
    private val topSaleList = ArrayList<ItemVO>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        vieww = inflater.inflate(R.layout.fragment_home_1, container, false)

        viewPager = vieww.findViewById(R.id.viewPager)
        indicator = vieww.findViewById(R.id.indicator)

        rvTopSale = vieww.findViewById(R.id.rv_home_top_sale)
        rvTopSale.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        topSaleAdapter = TopSaleItemAdapter(
            topSaleList,
            object : ItemTopSaleVH.ControllerTopSaleItem {
                override fun onClickTopSaleItem(itemVO: ItemVO) {
                    startActivity(DetailActivity.newIntent(context, itemVO))
                }
            })
        rvTopSale.adapter = topSaleAdapter

        rvLatest = vieww.findViewById(R.id.rv_home_latest)
        rvLatest.layoutManager = GridLayoutManager(context, 2)
        latestAdapter = LatestItemAdapter(
            latestList,
            object : ItemLatestVH.ControllerLatestItem {
                override fun onClickLatestItem(itemVO: ItemVO) {
                    startActivity(DetailActivity.newIntent(context, itemVO))
                }
            })
        rvLatest.adapter = latestAdapter

        // Adapters and layout managers are set before attach and init, so any view callback the
        // presenter makes finds them ready.
        presenter.attach(this)
        presenter.init()

        vieww.findViewById<MaterialButton>(R.id.btn_home_load_more).setOnClickListener {
            // Clicks are ignored while a page is loading; for button loads the flag is raised by
            // showLoadMorePrgressBar, not here.
            if (!isRefreshing)
                presenter.loadMoreLatest()
        }
        // Checks on every outer scroll whether the grid is near its end: visible children plus the
        // first visible position must reach total minus PAGINATION_MARGIN. For example, 4 visible
        // from position 10 of 16 items gives 14, which qualifies whenever the margin is at least
        // 2.
        vieww.findViewById<NestedScrollView>(R.id.parentHomeView).setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > 0) {
                val visibleItemCount = rvLatest.layoutManager!!.childCount
                val totalItemCount = rvLatest.layoutManager!!.itemCount
                // GridLayoutManager extends LinearLayoutManager, so this cast holds for the grid.
                val pastVisibleItems = (rvLatest.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                if (!isRefreshing && visibleItemCount + pastVisibleItems >= totalItemCount - Constants.PAGINATION_MARGIN) {
                    // A negative position means nothing is laid out, and fewer than
                    // NEW_ITEM_BY_PAGE items means no full page exists yet, so no request is made.
                    // The flag is raised before the call so later scroll events cannot trigger it
                    // again.
                    if (pastVisibleItems >= 0 && totalItemCount >= Constants.NEW_ITEM_BY_PAGE) {
                        isRefreshing = true
                        presenter.loadMoreLatest()
                    }
                }
            }
        }

        rvTopSale.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only rightward scrolls are checked, using the same near-end test as the grid, to
                // ask for more top-sale items.
                if (dx > 0) {
                    val visibleItemCount = rvTopSale.layoutManager!!.childCount
                    val totalItemCount = rvTopSale.layoutManager!!.itemCount
                    val pastVisibleItems = (rvTopSale.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if (visibleItemCount + pastVisibleItems >= totalItemCount - Constants.PAGINATION_MARGIN) {
                        if (pastVisibleItems >= 0 && totalItemCount >= Constants.NEW_ITEM_BY_PAGE) {
                            presenter.loadMoreFeature()
                        }
                    }
                }
            }
        })

        return vieww
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the presenter's timer once this view is destroyed.
        presenter.cancelTimer()
    }

    override fun showAdsImage(adsImageList: List<AdsImageVO>) {
        this.adsImageList = adsImageList
        viewPager.adapter = SliderAdapter(context, adsImageList, null)
        indicator.setupWithViewPager(viewPager, true)
        // Every scroll step and state change, including the page change made by showNextAdsImage,
        // reports to presenter.resetTimer.
        viewPager.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                presenter.resetTimer()
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
                presenter.resetTimer()
            }

        })

    }

    override fun showNextAdsImage() {
        // Posted through runOnUiThread so it can be called off the UI thread; if the fragment is
        // detached, activity is null and nothing happens. With 3 images the pages go 0, 1, 2, then
        // back to 0.
        activity?.runOnUiThread {
            if (viewPager.currentItem < adsImageList.size - 1)
                viewPager.currentItem = viewPager.currentItem + 1
            else viewPager.currentItem = 0
        }
    }

    override fun showLatestList(latestList: ArrayList<ItemVO>) {
        // Appends rather than replaces, so each call adds one page to the grid.
        latestAdapter.addNewItem(latestList)
    }

    override fun showTopSale(topSaleList: ArrayList<ItemVO>) {
        topSaleAdapter.addNewItem(topSaleList)
    }

    override fun showTopCat(topCatList: ArrayList<CatVO>) {
        // A new adapter is built on each call, replacing the row's contents. requireView throws if
        // this runs before onCreateView has returned or after the view is destroyed.
        val topCatAdapter = TopCatItemAdapter(
            topCatList,
            object : ItemTopCatVH.ControllerTopCatItem {
                override fun onClickCatItem(catVO: CatVO) {
                    startActivity(ListActivity.newIntent(context, catVO.id))
                }
            })
        requireView().findViewById<RecyclerView>(R.id.rv_home_top_cat).adapter = topCatAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_home_top_cat).layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    override fun hideLoadMoreProgressBar() {
        // Clears only the flag and the spinner; whether the button comes back is left to
        // showLoadMore or showNoMore.
        isRefreshing = false
        vieww.findViewById<ProgressBar>(R.id.progress_home).visibility = View.GONE
    }

    override fun showLoadMorePrgressBar() {
        isRefreshing = true
        vieww.findViewById<MaterialButton>(R.id.btn_home_load_more).visibility = View.GONE
        vieww.findViewById<ProgressBar>(R.id.progress_home).visibility = View.VISIBLE
    }

    override fun showLoadMore() {
        vieww.findViewById<MaterialButton>(R.id.btn_home_load_more).visibility = View.VISIBLE
        vieww.findViewById<TextView>(R.id.tv_home_no_more).visibility = View.GONE
    }

    override fun showNoMore() {
        vieww.findViewById<MaterialButton>(R.id.btn_home_load_more).visibility = View.GONE
        vieww.findViewById<TextView>(R.id.tv_home_no_more).visibility = View.VISIBLE
    }
}
