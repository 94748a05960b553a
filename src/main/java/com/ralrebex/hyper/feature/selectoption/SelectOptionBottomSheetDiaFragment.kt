/*
 * Bottom sheet that shows the name of the first option handed to it and expands fully once shown.
 * The presenter is injected into the field, then attached and initialized while the view is
 * created. setOption must be called with a non-empty list before the view is created, because
 * onCreateView reads optionList[0] and throws if the list is unset or empty. setCallBack stores
 * the host's SelectOptionCallBack for later use.
 */
package com.ralrebex.hyper.feature.selectoption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.MVPBottomSheetDialogFragment
import com.ralrebex.hyper.vos.OptionVO

import javax.inject.Inject

class SelectOptionBottomSheetDiaFragment : MVPBottomSheetDialogFragment(), SelectOptionContract.SelectOptionView {

    @Inject
    lateinit var presenter: SelectOptionContract.SelectOptionPresenter

    private lateinit var selectOptionCallBack: SelectOptionCallBack
    /**
     * Inflated root, kept so later lookups such as the option label can use it.
     */
    private lateinit var vieww: View
    private lateinit var optionList: List<OptionVO>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        var view = inflater.inflate(R.layout.fragment_select_option_dialog, container, false)
        vieww = view
        presenter.attach(this)
        presenter.init()
        // Expand the bottom sheet fully once the dialog is shown
        dialog?.setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?.let {
                    // Posting waits until the pending layout pass is done, so the expanded state
                    // is applied to a sheet that has been laid out.
                    it.post {
                        BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
        }
        var tvTextOption = vieww.findViewById<TextView>(R.id.tvFragmentSelectOptionText)
        // Only the first option's name is shown; for example, a list of three options shows
        // element 0.
        tvTextOption.text = optionList[0].optionName

        return view
    }

    override fun showSizeOption() {
        
    }

    fun setCallBack(selectOptionCallBack: SelectOptionCallBack) {
        this.selectOptionCallBack = selectOptionCallBack
    }

    fun setOption(optionList: List<OptionVO>) {
        this.optionList = optionList
    }


}
