/*
 * Category screen: a vertical list inside a pull-to-refresh layout, with the injected presenter
 * attached and asked to load when the view is created. The presenter drives the refresh spinner
 * through showLoading and hideLoading and delivers categories through showAllCat; the top-category
 * callback does nothing. Tapping a row opens the list screen for that category.
 */
package com.ralrebex.hyper.feature.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.AllCatItemAdapter
import com.ralrebex.hyper.base.MVPFragment
import com.ralrebex.hyper.feature.category.CategoryContract.CategoryPresenter
import com.ralrebex.hyper.feature.category.CategoryContract.CategoryView
import com.ralrebex.hyper.feature.list.ListActivity
import com.ralrebex.hyper.viewholders.ItemAllCatVH
import com.ralrebex.hyper.vos.CatVO

import javax.inject.Inject

class CategoryFragment : MVPFragment(), CategoryView,ItemAllCatVH.ControllerAllCatItem {


    /**
     * Must be injected before onCreateView, which uses it at once.
     */
    @Inject
    lateinit var presenter: CategoryPresenter
    private lateinit var srlCategory: SwipeRefreshLayout

    private lateinit var rvAllCat: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_category, container, false)
        rvAllCat = view.findViewById(R.id.rv_category_all_cat)
        srlCategory = view.findViewById(R.id.srlCategory)
        rvAllCat.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Attached before init is called, so whatever init reports can reach this fragment.
        presenter.attach(this)
        presenter.init()
        // Each pull reruns the same init load, and the spinner stays on until the presenter calls
        // hideLoading.
        srlCategory.setOnRefreshListener {
            presenter.init()
        }
        return view

    }

    override fun showTopCat(catList: ArrayList<CatVO>) {
    }

    override fun showAllCat(catList: ArrayList<CatVO>) {
        // Builds a fresh adapter on every load, including each refresh, replacing the previous
        // list.
        val adapter = AllCatItemAdapter(catList, this)
        rvAllCat.adapter = adapter
    }

    companion object {

        @JvmStatic
        fun newInstance(): CategoryFragment {
            return CategoryFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onClickCatItem(catVO: CatVO) {
        // Only the category id is passed to the list screen.
        startActivity(ListActivity.newIntent(context, catVO.id))
    }

    override fun showLoading(message: String?) {
        srlCategory.isRefreshing = true
    }

    override fun hideLoading() {
        srlCategory.isRefreshing = false
    }
}
