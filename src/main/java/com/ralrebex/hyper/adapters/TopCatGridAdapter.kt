/*
 * Supplies square top-category tiles to an AdapterView grid. getView reuses a recycled view when
 * one is passed, otherwise inflates item_top_category, then sizes the tile and its inner layout
 * from height and writes the category title.
 */
package com.ralrebex.hyper.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralrebex.hyper.R
import com.ralrebex.hyper.vos.CatVO

class TopCatGridAdapter(val context: Context?, val itemList: List<CatVO>,val height: Int) : BaseAdapter() {
    private var layoutInflater: LayoutInflater = LayoutInflater.from(this.context)

    override fun getCount(): Int = itemList.size

    override fun getItem(position: Int): Any = itemList[position]

    /**
     * The position doubles as the id, so ids shift whenever the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var mConvertView = convertView
        Log.d("express grid adapter", " " + position)
        if (mConvertView == null) {
            mConvertView = layoutInflater.inflate(R.layout.item_top_category, parent, false)!!
        }
        // height sets both sides: 120 gives the tile a 120 by 120 minimum, and the inner layout
        // below is pinned to exactly 120 by 120 because its min and max match.
        mConvertView.minimumHeight = height
        mConvertView.minimumWidth = height

        val layout: ConstraintLayout = mConvertView.findViewById(R.id.cl_item_top_cat)
        val tv: TextView = mConvertView.findViewById(R.id.tv_item_top_cat_title)
        layout.maxHeight = height
        layout.minHeight = height
        layout.maxWidth = height
        layout.minWidth = height
        tv.text = itemList[position].title
        return mConvertView
    }



}
