/*
 * Shows the items of one category in a two-column grid, with a horizontal sub-category strip above
 * it, sort and filter bottom sheets, pull-to-refresh and load-on-scroll paging. The activity
 * attaches itself to the injected presenter and asks it for sub-categories. The presenter then
 * drives the screen through the ListView callbacks (showList, showNoItem, loading, titles). The
 * current sort and filter choices are kept in fields. They are handed to each bottom sheet when it
 * opens, so the sheet starts from the last choice, and are replaced and forwarded to the presenter
 * when the user applies.
 */
package com.ralrebex.hyper.feature.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.LatestItemAdapter
import com.ralrebex.hyper.adapters.SubCatItemAdapter
import com.ralrebex.hyper.base.MVPActivity
import com.ralrebex.hyper.feature.detail.DetailActivity
import com.ralrebex.hyper.feature.list.filter.FilterBottomSheetDialogFragment
import com.ralrebex.hyper.feature.list.sort.SortBottomSheetDialogFrament
import com.ralrebex.hyper.utils.Constants
import com.ralrebex.hyper.viewholders.ItemLatestVH
import com.ralrebex.hyper.viewholders.ItemSubCatVH
import com.ralrebex.hyper.vos.ItemVO
import com.ralrebex.hyper.vos.SubCatVO
import kotlinx.android.synthetic.main.activity_list.*
import javax.inject.Inject

class ListActivity : MVPActivity(), ListContract.ListView, ItemLatestVH.ControllerLatestItem,
    ItemSubCatVH.ControllerSubCatItem {


    /**
     * ARG_CAT_ID is the intent extra key. ARG_SELECTED, ARG_NAME, ARG_PRICE and ARG_DATE are used
     * as positions in selectedSortingList, and ARG_NOT_SELECTED is the value written into those
     * positions.
     */
    companion object {
        private const val ARG_CAT_ID = "cat_id"
        const val ARG_NAME_A_Z = 1
        const val ARG_NAME_Z_A = 2
        const val ARG_PRICE_H_L = 3
        const val ARG_PRICE_L_H = 4
        const val ARG_DATE_A_D = 5
        const val ARG_DATE_D_A = 6
        const val ARG_SELECTED = 0
        const val ARG_NOT_SELECTED = 0
        const val ARG_IS_SELECTED = 1
        const val ARG_NAME = 1
        const val ARG_PRICE = 2
        const val ARG_DATE = 3

        /**
         * Packs the category id into the intent that onCreate reads back under the same key.
         */
        fun newIntent(context: Context?, selectedCatID: Int): Intent {
            val intent = Intent(context, ListActivity::class.java)
            intent.putExtra(ARG_CAT_ID, selectedCatID)
            return intent
        }
    }


    /**
     * Stays -1 if the launching intent carries no category extra, because that value is the
     * fallback passed to getIntExtra.
     */
    private var catId = -1
    /**
     * Handed to LatestItemAdapter when it is built.
     */
    private var list: ArrayList<ItemVO> = ArrayList()
    /**
     * The price range starts at 0 to 100000 until a filter is applied. It is passed into the
     * filter sheet and overwritten from its callback.
     */
    private var priceFromm: Int = 0
    private var priceToo: Int = 100000
    /**
     * Starts empty and is filled in onCreate, one slot per index constant.
     */
    private var selectedSortingList: ArrayList<Int> = ArrayList()
    /**
     * Both option ids are -1 until the filter sheet reports a choice.
     */
    private var optionIdd: Int = -1
    private var optionValueIdd: Int = -1
    private lateinit var adapter: LatestItemAdapter

    /**
     * Bound to ListPresenter by ListModule.
     */
    @Inject
    lateinit var presenter: ListContract.ListPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        catId = intent.getIntExtra(ARG_CAT_ID, catId)
        // Each add targets the current end of the list (0, then 1, 2, 3), so the list becomes [0,
        // 0, 0, 0].
        selectedSortingList.add(ARG_SELECTED, ARG_NOT_SELECTED)
        selectedSortingList.add(ARG_NAME, ARG_NOT_SELECTED)
        selectedSortingList.add(ARG_PRICE, ARG_NOT_SELECTED)
        selectedSortingList.add(ARG_DATE, ARG_NOT_SELECTED)

        // The adapter must exist before the presenter is attached and asked to load, because
        // showList uses the lateinit adapter and would throw if it were unset.
        adapter = LatestItemAdapter(list, this)
        rvList.adapter = adapter
        rvList.layoutManager = GridLayoutManager(this, 2)

        // Attaching first gives the presenter a view to call back before loadSubCat starts.
        presenter.attach(this)
        presenter.loadSubCat(catId)

        iv_list_back.setOnClickListener {
            finish()
        }

        srlList.setOnRefreshListener {
            // Clears the old rows before refreshing, so the reloaded first page is not appended to
            // stale items.
            adapter.clear()
            presenter.refresh()
            selectedSortingList[ARG_NAME] = ARG_NOT_SELECTED
            selectedSortingList[ARG_PRICE] = ARG_NOT_SELECTED
            selectedSortingList[ARG_DATE] = ARG_NOT_SELECTED
        }

        tvListSubCatSort.setOnClickListener {
            showSortFragment()
        }

        ivListSort.setOnClickListener {
            showSortFragment()
        }

        iv_list_filter.setOnClickListener {
            showFilterFragment()
        }

    }

    private fun showSortFragment() {
        // Seeds the sheet with the current sort state. On apply, the returned list replaces the
        // field and the presenter re-sorts with it.
        val frament = SortBottomSheetDialogFrament.newInstance(selectedSortingList)
        frament.setCallBack(object : SortBottomSheetDialogFrament.SortBottomSheetDialogListener {
            override fun onClickApply(selectedSortingListt: java.util.ArrayList<Int>) {
                selectedSortingList = selectedSortingListt
                presenter.onChooseSort(selectedSortingList)
            }
        })
        frament.show(supportFragmentManager, "sort_fragment")
    }

    private fun showFilterFragment() {
        // Seeds the sheet with the last applied option and price range. On apply, all four fields
        // are updated before the presenter is asked to filter.
        val fragment = FilterBottomSheetDialogFragment.newInstance(
            optionIdd,
            optionValueIdd, priceFromm, priceToo
        )

        fragment.setCallBack(object : FilterBottomSheetDialogFragment.FilterCallback {
            override fun onClickApply(optionId: Int, optionValueId: Int, priceFrom: Int, priceTo: Int) {
                optionIdd = optionId
                optionValueIdd = optionValueId
                priceFromm = priceFrom
                priceToo = priceTo
                presenter.onChooseFilter(optionId, optionValueId, priceFromm, priceToo)
            }
        })
        fragment.show(supportFragmentManager, "filter_fragment")
    }

    override fun showList(list: ArrayList<ItemVO>, currentPage: Int) {
        // Page 0 replaces the grid contents, and any later page is appended to them.
        if (currentPage == 0) {
            adapter.clear()
        }
        adapter.addNewItem(list)
        rvList.visibility = View.VISIBLE
        tvListNoItem.visibility = View.GONE

        // One listener pages the grid: the one of the page before is replaced.
        rvList.clearOnScrollListeners()
        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // The sub-category strip is shown only while the first grid item is on screen.
                if ((rvList.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() == 0) {
                    Log.i("abcdddeeeefff", "acb")
                    rvListSubCat.visibility = View.VISIBLE
                } else {
                    rvListSubCat.visibility = View.GONE
                }

                //check for scroll down
                if (dy > 0) {
                    val visibleItemCount = rvList.layoutManager!!.childCount
                    val totalItemCount = rvList.layoutManager!!.itemCount
                    val pastVisibleItems = (rvList.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                    if (!srlList.isRefreshing) {
                        // This loads the next page when the last visible row is within two items
                        // of the end. For example, with 6 visible, first visible 13 and total 20,
                        // 6 + 13 = 19 is at least 18, so the next page loads.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount - Constants.PAGINATION_MARGIN) {
                            if (pastVisibleItems >= 0) {
                                // Paging runs only during a downward scroll, when no refresh is
                                // running, and once at least 10 items are loaded.
                                if (totalItemCount >= Constants.NEW_ITEM_BY_PAGE) {
                                    Log.i("abc", "acb")
                                    presenter.loadMore()
                                }
                            }
                        }
                    }
                }
            }
        })

    }

    override fun showNoItem() {
        rvList.visibility = View.GONE
        tvListNoItem.visibility = View.VISIBLE
    }

    /**
     * The message is ignored, and the swipe-refresh spinner serves as the loading indicator.
     */
    override fun showLoading(message: String?) {
        srlList.isRefreshing = true
    }

    override fun hideLoading() {
        srlList.isRefreshing = false
    }

    override fun showLoadMore() {

    }

    override fun hideLoadMore() {

    }

    override fun onClickLatestItem(itemVO: ItemVO) {
        startActivity(DetailActivity.newIntent(this, itemVO))
    }

    override fun showSubCatList(list: ArrayList<SubCatVO>) {
        // A new adapter is built on every call, so each call replaces the whole strip.
        val adapter = SubCatItemAdapter(list, this)
        rvListSubCat.adapter = adapter
        rvListSubCat.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

    }

    override fun onClickSubCat(subCatVO: SubCatVO) {
        // Shows the tapped sub-category's slug as the title, then asks the presenter for that
        // sub-category's items by id.
        tvListSubCatTitle.text= subCatVO.categoriesSlug
        selectedSortingList[ARG_NAME] = ARG_NOT_SELECTED
        selectedSortingList[ARG_PRICE] = ARG_NOT_SELECTED
        selectedSortingList[ARG_DATE] = ARG_NOT_SELECTED
        presenter.onClickSubCat(subCatVO.id)
    }

    override fun showSubCatTitle(title: String) {
        tvListSubCatTitle.text = title
    }



}
