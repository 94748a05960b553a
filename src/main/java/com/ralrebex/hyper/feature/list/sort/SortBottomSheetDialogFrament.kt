package com.ralrebex.hyper.feature.list.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrebex.hyper.R

class SortBottomSheetDialogFrament : BottomSheetDialogFragment() {
    private lateinit var listener: SortBottomSheetDialogListener
    // Index 1 holds the name order, index 2 the price order, index 3 the date order; 0 means none
    private var selectedSortingList: ArrayList<Int> = ArrayList()
    lateinit var vieww: View
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vieww = inflater.inflate(R.layout.fragment_sort, container, false)
        selectedSortingList = arguments!!.getIntegerArrayList(ARG_SELECTED_SORT)

        when (selectedSortingList[3]) {
            5 -> {
                vieww.findViewById<ImageView>(R.id.ivSortDateAD).visibility = View.VISIBLE
                vieww.findViewById<ImageView>(R.id.ivSortDateDA).visibility = View.GONE
            }
            6 -> {
                vieww.findViewById<ImageView>(R.id.ivSortDateAD).visibility = View.GONE
                vieww.findViewById<ImageView>(R.id.ivSortDateDA).visibility = View.VISIBLE
            }
            else -> {
                vieww.findViewById<ImageView>(R.id.ivSortDateAD).visibility = View.GONE
                vieww.findViewById<ImageView>(R.id.ivSortDateDA).visibility = View.GONE
            }
        }

        when (selectedSortingList[1]) {
            1 -> {
                vieww.findViewById<ImageView>(R.id.ivSortAZ).visibility = View.VISIBLE
                vieww.findViewById<ImageView>(R.id.ivSortZA).visibility = View.GONE
            }
            2 -> {
                vieww.findViewById<ImageView>(R.id.ivSortAZ).visibility = View.GONE
                vieww.findViewById<ImageView>(R.id.ivSortZA).visibility = View.VISIBLE
            }
            else -> {
                vieww.findViewById<ImageView>(R.id.ivSortAZ).visibility = View.GONE
                vieww.findViewById<ImageView>(R.id.ivSortZA).visibility = View.GONE
            }
        }

        when (selectedSortingList[2]) {
            3 -> {
                vieww.findViewById<ImageView>(R.id.ivSortPriceHL).visibility = View.VISIBLE
                vieww.findViewById<ImageView>(R.id.ivSortPriceLH).visibility = View.GONE
            }
            4 -> {
                vieww.findViewById<ImageView>(R.id.ivSortPriceHL).visibility = View.GONE
                vieww.findViewById<ImageView>(R.id.ivSortPriceLH).visibility = View.VISIBLE
            }
            else -> {
                vieww.findViewById<ImageView>(R.id.ivSortPriceLH).visibility = View.GONE
                vieww.findViewById<ImageView>(R.id.ivSortPriceHL).visibility = View.GONE
            }
        }

        vieww.findViewById<LinearLayout>(R.id.llSortAZ).setOnClickListener {
            if (view!!.findViewById<ImageView>(R.id.ivSortAZ).visibility == View.VISIBLE) {
                view!!.findViewById<ImageView>(R.id.ivSortAZ).visibility = View.GONE
                selectedSortingList[1] = 0
            } else {
                view!!.findViewById<ImageView>(R.id.ivSortAZ).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.ivSortZA).visibility = View.GONE
                selectedSortingList[1] = 1
            }
        }
        vieww.findViewById<LinearLayout>(R.id.llSortZA).setOnClickListener {
            if (view!!.findViewById<ImageView>(R.id.ivSortZA).visibility == View.VISIBLE) {
                view!!.findViewById<ImageView>(R.id.ivSortZA).visibility = View.GONE
                selectedSortingList[1] = 0
            } else {
                view!!.findViewById<ImageView>(R.id.ivSortAZ).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.ivSortZA).visibility = View.VISIBLE
                selectedSortingList[1] = 2
            }
        }

        vieww.findViewById<LinearLayout>(R.id.llSortDateAD).setOnClickListener {
            if (view!!.findViewById<ImageView>(R.id.ivSortDateAD).visibility == View.VISIBLE) {
                view!!.findViewById<ImageView>(R.id.ivSortDateAD).visibility = View.GONE
                selectedSortingList[3] = 0
            } else {
                view!!.findViewById<ImageView>(R.id.ivSortDateAD).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.ivSortDateDA).visibility = View.GONE
                selectedSortingList[3] = 5
            }
        }
        vieww.findViewById<LinearLayout>(R.id.llSortDateDA).setOnClickListener {
            if (view!!.findViewById<ImageView>(R.id.ivSortDateDA).visibility == View.VISIBLE) {
                view!!.findViewById<ImageView>(R.id.ivSortDateDA).visibility = View.GONE
                selectedSortingList[3] = 0
            } else {
                view!!.findViewById<ImageView>(R.id.ivSortDateAD).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.ivSortDateDA).visibility = View.VISIBLE
                selectedSortingList[3] = 6
            }
        }
        vieww.findViewById<LinearLayout>(R.id.llSortPriceHL).setOnClickListener {
            if (view!!.findViewById<ImageView>(R.id.ivSortPriceHL).visibility == View.VISIBLE) {
                view!!.findViewById<ImageView>(R.id.ivSortPriceHL).visibility = View.GONE
                selectedSortingList[2] = 0
            } else {
                view!!.findViewById<ImageView>(R.id.ivSortPriceHL).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.ivSortPriceLH).visibility = View.GONE
                selectedSortingList[2] = 3
            }
        }
        vieww.findViewById<LinearLayout>(R.id.llSortPriceLH).setOnClickListener {
            if (view!!.findViewById<ImageView>(R.id.ivSortPriceLH).visibility == View.VISIBLE) {
                view!!.findViewById<ImageView>(R.id.ivSortPriceLH).visibility = View.GONE
                selectedSortingList[2] = 0
            } else {
                view!!.findViewById<ImageView>(R.id.ivSortPriceLH).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.ivSortPriceHL).visibility = View.GONE
                selectedSortingList[2] = 4
            }
        }

        vieww.findViewById<TextView>(R.id.tvSortApply).setOnClickListener {
            listener.onClickApply(selectedSortingList)
            dismiss()
        }
        vieww.findViewById<TextView>(R.id.tvSortCancel).setOnClickListener {
            dismiss()
        }

        return vieww
    }

    interface SortBottomSheetDialogListener {
        fun onClickApply(selectedSortingListt: ArrayList<Int>)
    }

    fun setCallBack(listener: SortBottomSheetDialogListener) {
        this.listener = listener
    }

    companion object {
        const val ARG_SELECTED_SORT = "selected_sort_list"
        fun newInstance(selectedSortingList: ArrayList<Int>): SortBottomSheetDialogFrament {
            val frament = SortBottomSheetDialogFrament()
            val args = Bundle()
            args.putIntegerArrayList(ARG_SELECTED_SORT, selectedSortingList)
            frament.arguments = args
            return frament
        }
    }

}
