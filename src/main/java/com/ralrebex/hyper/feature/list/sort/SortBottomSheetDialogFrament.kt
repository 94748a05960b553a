/*
 * Shows a bottom sheet where the user picks a sort direction for name, date and price, at most one
 * direction per field. newInstance stores the caller's list in the fragment arguments.
 * onCreateView reads that list back, sets each pair of check icons to match, and wires row taps
 * that toggle an icon and write the matching constant or ARG_NOT_SELECTED into that field's slot.
 * The visible icon doubles as the toggle state, so the icons and the list must change together.
 * Apply hands the list to the listener registered through setCallBack, so setCallBack must be
 * called before the user can tap Apply.
 */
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
import com.ralrebex.hyper.feature.list.ListActivity.Companion.ARG_DATE
import com.ralrebex.hyper.feature.list.ListActivity.Companion.ARG_DATE_A_D
import com.ralrebex.hyper.feature.list.ListActivity.Companion.ARG_DATE_D_A
import com.ralrebex.hyper.feature.list.ListActivity.Companion.ARG_NAME
import com.ralrebex.hyper.feature.list.ListActivity.Companion.ARG_NAME_A_Z
import com.ralrebex.hyper.feature.list.ListActivity.Companion.ARG_NAME_Z_A
import com.ralrebex.hyper.feature.list.ListActivity.Companion.ARG_NOT_SELECTED
import com.ralrebex.hyper.feature.list.ListActivity.Companion.ARG_PRICE
import com.ralrebex.hyper.feature.list.ListActivity.Companion.ARG_PRICE_H_L
import com.ralrebex.hyper.feature.list.ListActivity.Companion.ARG_PRICE_L_H

class SortBottomSheetDialogFrament : BottomSheetDialogFragment() {
    /**
     * Set only by setCallBack; tapping Apply before that throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    private lateinit var listener: SortBottomSheetDialogListener
    // Index 1 holds the name order, index 2 the price order, index 3 the date order; 0 means none
    private var selectedSortingList: ArrayList<Int> = ArrayList()
    /**
     * Holds the inflated root so views can be looked up before onCreateView returns, when the
     * fragment's own view is still null; the click handlers use view!!, which is set by the time
     * any tap arrives.
     */
    lateinit var vieww: View
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vieww = inflater.inflate(R.layout.fragment_sort, container, false)
        // Throws if the fragment has no arguments, which newInstance prevents; the list must be
        // long enough to index with ARG_NAME, ARG_PRICE and ARG_DATE.
        selectedSortingList = arguments!!.getIntegerArrayList(ARG_SELECTED_SORT)

        // Any value other than the two date directions, ARG_NOT_SELECTED included, hides both date
        // icons.
        when (selectedSortingList[ARG_DATE]) {
            ARG_DATE_A_D -> {
                vieww.findViewById<ImageView>(R.id.ivSortDateAD).visibility = View.VISIBLE
                vieww.findViewById<ImageView>(R.id.ivSortDateDA).visibility = View.GONE
            }
            ARG_DATE_D_A -> {
                vieww.findViewById<ImageView>(R.id.ivSortDateAD).visibility = View.GONE
                vieww.findViewById<ImageView>(R.id.ivSortDateDA).visibility = View.VISIBLE
            }
            else -> {
                vieww.findViewById<ImageView>(R.id.ivSortDateAD).visibility = View.GONE
                vieww.findViewById<ImageView>(R.id.ivSortDateDA).visibility = View.GONE
            }
        }

        when (selectedSortingList[ARG_NAME]) {
            ARG_NAME_A_Z -> {
                vieww.findViewById<ImageView>(R.id.ivSortAZ).visibility = View.VISIBLE
                vieww.findViewById<ImageView>(R.id.ivSortZA).visibility = View.GONE
            }
            ARG_NAME_Z_A -> {
                vieww.findViewById<ImageView>(R.id.ivSortAZ).visibility = View.GONE
                vieww.findViewById<ImageView>(R.id.ivSortZA).visibility = View.VISIBLE
            }
            else -> {
                vieww.findViewById<ImageView>(R.id.ivSortAZ).visibility = View.GONE
                vieww.findViewById<ImageView>(R.id.ivSortZA).visibility = View.GONE
            }
        }

        when (selectedSortingList[ARG_PRICE]) {
            ARG_PRICE_H_L -> {
                vieww.findViewById<ImageView>(R.id.ivSortPriceHL).visibility = View.VISIBLE
                vieww.findViewById<ImageView>(R.id.ivSortPriceLH).visibility = View.GONE
            }
            ARG_PRICE_L_H -> {
                vieww.findViewById<ImageView>(R.id.ivSortPriceHL).visibility = View.GONE
                vieww.findViewById<ImageView>(R.id.ivSortPriceLH).visibility = View.VISIBLE
            }
            else -> {
                vieww.findViewById<ImageView>(R.id.ivSortPriceLH).visibility = View.GONE
                vieww.findViewById<ImageView>(R.id.ivSortPriceHL).visibility = View.GONE
            }
        }

        // Toggles A–Z: if its icon is showing, the tap hides it and clears the name slot;
        // otherwise it shows A–Z, hides Z–A and stores ARG_NAME_A_Z. For example, with the slot at
        // ARG_NAME_Z_A, one tap gives ARG_NAME_A_Z and a second tap gives ARG_NOT_SELECTED.
        vieww.findViewById<LinearLayout>(R.id.llSortAZ).setOnClickListener {
            if (view!!.findViewById<ImageView>(R.id.ivSortAZ).visibility == View.VISIBLE) {
                view!!.findViewById<ImageView>(R.id.ivSortAZ).visibility = View.GONE
                selectedSortingList[ARG_NAME] = ARG_NOT_SELECTED
            } else {
                view!!.findViewById<ImageView>(R.id.ivSortAZ).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.ivSortZA).visibility = View.GONE
                selectedSortingList[ARG_NAME] = ARG_NAME_A_Z
            }
        }
        // Mirror of the A–Z handler, so choosing Z–A always hides A–Z and name never has both
        // directions set.
        vieww.findViewById<LinearLayout>(R.id.llSortZA).setOnClickListener {
            if (view!!.findViewById<ImageView>(R.id.ivSortZA).visibility == View.VISIBLE) {
                view!!.findViewById<ImageView>(R.id.ivSortZA).visibility = View.GONE
                selectedSortingList[ARG_NAME] = ARG_NOT_SELECTED
            } else {
                view!!.findViewById<ImageView>(R.id.ivSortAZ).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.ivSortZA).visibility = View.VISIBLE
                selectedSortingList[ARG_NAME] = ARG_NAME_Z_A
            }
        }

        // The date rows follow the same toggle pattern, and each writes only the ARG_DATE slot.
        // Name, date and price can therefore be active at the same time.
        vieww.findViewById<LinearLayout>(R.id.llSortDateAD).setOnClickListener {
            if (view!!.findViewById<ImageView>(R.id.ivSortDateAD).visibility == View.VISIBLE) {
                view!!.findViewById<ImageView>(R.id.ivSortDateAD).visibility = View.GONE
                selectedSortingList[ARG_DATE] = ARG_NOT_SELECTED
            } else {
                view!!.findViewById<ImageView>(R.id.ivSortDateAD).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.ivSortDateDA).visibility = View.GONE
                selectedSortingList[ARG_DATE] = ARG_DATE_A_D
            }
        }
        vieww.findViewById<LinearLayout>(R.id.llSortDateDA).setOnClickListener {
            if (view!!.findViewById<ImageView>(R.id.ivSortDateDA).visibility == View.VISIBLE) {
                view!!.findViewById<ImageView>(R.id.ivSortDateDA).visibility = View.GONE
                selectedSortingList[ARG_DATE] = ARG_NOT_SELECTED
            } else {
                view!!.findViewById<ImageView>(R.id.ivSortDateAD).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.ivSortDateDA).visibility = View.VISIBLE
                selectedSortingList[ARG_DATE] = ARG_DATE_D_A
            }
        }
        // The price rows toggle between ARG_PRICE_H_L, ARG_PRICE_L_H and ARG_NOT_SELECTED in the
        // ARG_PRICE slot, just as the name and date rows do.
        vieww.findViewById<LinearLayout>(R.id.llSortPriceHL).setOnClickListener {
            if (view!!.findViewById<ImageView>(R.id.ivSortPriceHL).visibility == View.VISIBLE) {
                view!!.findViewById<ImageView>(R.id.ivSortPriceHL).visibility = View.GONE
                selectedSortingList[ARG_PRICE] = ARG_NOT_SELECTED
            } else {
                view!!.findViewById<ImageView>(R.id.ivSortPriceHL).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.ivSortPriceLH).visibility = View.GONE
                selectedSortingList[ARG_PRICE] = ARG_PRICE_H_L
            }
        }
        vieww.findViewById<LinearLayout>(R.id.llSortPriceLH).setOnClickListener {
            if (view!!.findViewById<ImageView>(R.id.ivSortPriceLH).visibility == View.VISIBLE) {
                view!!.findViewById<ImageView>(R.id.ivSortPriceLH).visibility = View.GONE
                selectedSortingList[ARG_PRICE] = ARG_NOT_SELECTED
            } else {
                view!!.findViewById<ImageView>(R.id.ivSortPriceLH).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.ivSortPriceHL).visibility = View.GONE
                selectedSortingList[ARG_PRICE] = ARG_PRICE_L_H
            }
        }

        // The listener receives this fragment's list object itself, with every slot edited since
        // the sheet opened, and the sheet closes afterwards.
        vieww.findViewById<TextView>(R.id.tvSortApply).setOnClickListener {
            listener.onClickApply(selectedSortingList)
            dismiss()
        }
        // Closes without calling the listener, so edits made in the sheet are not reported.
        vieww.findViewById<TextView>(R.id.tvSortCancel).setOnClickListener {
            dismiss()
        }

        return vieww
    }

    /**
     * The host implements this to receive the chosen orders once Apply is tapped.
     */
    interface SortBottomSheetDialogListener {
        fun onClickApply(selectedSortingListt: ArrayList<Int>)
    }

    /**
     * Must run before Apply can be tapped; a fragment recreated by the system does not keep this
     * reference and needs it set again.
     */
    fun setCallBack(listener: SortBottomSheetDialogListener) {
        this.listener = listener
    }

    companion object {
        const val ARG_SELECTED_SORT = "selected_sort_list"
        /**
         * Puts the caller's list under ARG_SELECTED_SORT, the only way onCreateView gets its
         * starting state; the list needs a slot for each of ARG_NAME, ARG_PRICE and ARG_DATE.
         */
        fun newInstance(selectedSortingList: ArrayList<Int>): SortBottomSheetDialogFrament {
            val frament = SortBottomSheetDialogFrament()
            val args = Bundle()
            args.putIntegerArrayList(ARG_SELECTED_SORT, selectedSortingList)
            frament.arguments = args
            return frament
        }
    }

}
