/*
 * Shows one category's subcategories in a horizontal list and opens the list screen for a tapped
 * one. The presenter loads the data for the category id taken from the intent and reports back
 * through the view methods. Rows report taps through onClickSubCat.
 */
package com.ralrebex.hyper.feature.subcat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.SubCatItemAdapter
import com.ralrebex.hyper.base.MVPActivity
import com.ralrebex.hyper.feature.list.ListActivity
import com.ralrebex.hyper.viewholders.ItemSubCatVH
import com.ralrebex.hyper.vos.SubCatVO
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_sub_cat.*

class SubCatActivity : MVPActivity(), SubCatContract.SubCatView, ItemSubCatVH.ControllerSubCatItem {

    companion object {
        private const val ARG_SELECTED_CAT_ID = "cat_id"

        /**
         * Builds the intent that starts this screen, with the id stored under the key onCreate
         * reads back.
         */
        fun newIntent(context: Context?, selectedCatID: Int): Intent {
            val intent = Intent(context, SubCatActivity::class.java)
            intent.putExtra(ARG_SELECTED_CAT_ID, selectedCatID)
            return intent
        }
    }

    @Inject
    lateinit var presenter: SubCatPresnterImpl

    private var selectedCatId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_cat)
        // Must come before loadSubCat, which calls the view straight away.
        presenter.attach(this)
        // The current value is the fallback, so a missing extra leaves -1, and the presenter loads
        // with -1.
        selectedCatId = intent.getIntExtra(ARG_SELECTED_CAT_ID, selectedCatId)
        presenter.loadSubCat(selectedCatId)
        iv_sub_cat_back.setOnClickListener {
            finish()
        }
    }

    // Each call replaces the adapter with a new one over the given list.
    override fun showSubCatList(list: ArrayList<SubCatVO>) {
        val adapter = SubCatItemAdapter(list, this)
        rvSubCat.adapter = adapter
        rvSubCat.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    override fun showLoading(message: String?) {
        srlSubCat.isRefreshing = true
    }

    override fun hideLoading() {
        srlSubCat.isRefreshing = false
    }

    override fun onClickSubCat(subCatVO: SubCatVO) {
        startActivity(ListActivity.newIntent(this, subCatVO.id))
    }
}
