/*
 * A bottom sheet that lets the user pick a colour option and a price range, starting from the
 * values that newInstance packs into the arguments. onCreate copies those arguments into fields,
 * and onCreateView inflates the layout, attaches the presenter and wires the range bar, colour
 * radio group and Cancel and Apply buttons. It then calls presenter.init last. showColorSelecter
 * fills the radio group with one button per colour, and the checked button sets
 * selectedOptionColor. Apply sends the chosen option and the prices shown in the min and max
 * labels to filterCallback, which setCallBack must have set beforehand.
 */
package com.ralrebex.hyper.feature.list.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.innovattic.rangeseekbar.RangeSeekBar
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.MVPBottomSheetDialogFragment
import com.ralrebex.hyper.vos.OptionColorVO

import javax.inject.Inject

class FilterBottomSheetDialogFragment : MVPBottomSheetDialogFragment(), FilterContract.FilterView {

    @Inject
    lateinit var presenter: FilterContract.FilterPresenter
    /**
     * Indexed by radio button id, because showColorSelecter gives each button its list position as
     * id.
     */
    internal var optionColorList: ArrayList<OptionColorVO> = arrayListOf()

    /**
     * Must be set through setCallBack before Apply is tapped, or reading this lateinit property
     * throws.
     */
    internal lateinit var filterCallback: FilterCallback

    /**
     * Stays uninitialised until the radio group reports a checked button.
     */
    internal lateinit var selectedOptionColor: OptionColorVO

    fun setCallBack(filterCallback: FilterCallback) {
        this.filterCallback = filterCallback
    }

    /**
     * Defaults apply when the sheet has no arguments: no option (-1) and a price range of 0 to
     * 100000.
     */
    private var optionId: Int = -1
    private var optionValueId: Int = -1
    private var priceFrom: Int = 0
    private var priceTo: Int = 100000

    private lateinit var vieww: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so an arguments bundle lacking a key
            // yields 0 rather than the field default.
            optionId = it.getInt(ARG_OPTION_ID)
            optionValueId = it.getInt(ARG_OPTION_VALUE_ID)
            priceFrom = it.getInt(ARG_OPTION_PRICE_FROM)
            priceTo = it.getInt(ARG_OPTION_PRICE_TO)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        vieww = inflater.inflate(R.layout.fragment_filter_bottom_sheet_dialog, container, false)
        presenter.attach(this)

        vieww.findViewById<RangeSeekBar>(R.id.rangeSeekBar)
            .setSeekBarChangeListener(object : RangeSeekBar.SeekBarChangeListener {
                override fun onValueChanged(minThumbValue: Int, maxThumbValue: Int) {
                    // Keeps the labels in step with the thumbs, because Apply reads the prices
                    // from these labels and not from the bar.
                    view!!.findViewById<TextView>(R.id.tvMin).text = minThumbValue.toString()
                    view!!.findViewById<TextView>(R.id.tvMax).text = maxThumbValue.toString()
                }

                override fun onStartedSeeking() {}

                override fun onStoppedSeeking() {}
            })
        vieww.findViewById<RadioGroup>(R.id.rgFilterColor)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
                override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    // checkedId equals a list position; for example, checking the third button
                    // gives id 2 and optionColorList[2].
                    selectedOptionColor = optionColorList.get(checkedId)
                }
            })

        vieww.findViewById<TextView>(R.id.tvFilterCancel).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }

        })
        vieww.findViewById<TextView>(R.id.tvFilterApply).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Before the colours have arrived, the filter keeps the colour it was opened with.
                if (::selectedOptionColor.isInitialized) {
                    optionId = selectedOptionColor.optionId
                    optionValueId = selectedOptionColor.optionValueId
                }
                // Parsing the label text gives either the opening prices or the last values from
                // dragging the thumbs.
                filterCallback.onClickApply(optionId, optionValueId, view!!.findViewById<TextView>(R.id.tvMin).text.toString().toInt(),  view!!.findViewById<TextView>(R.id.tvMax).text.toString().toInt())
                dismiss()
            }

        })
        // Labels and thumbs start at the argument prices, so applying without dragging returns the
        // same range.
        vieww.findViewById<TextView>(R.id.tvMin).text = priceFrom.toString()
        vieww.findViewById<TextView>(R.id.tvMax).text = priceTo.toString()
        vieww.findViewById<RangeSeekBar>(R.id.rangeSeekBar).setMinThumbValue(priceFrom)
        vieww.findViewById<RangeSeekBar>(R.id.rangeSeekBar).setMaxThumbValue(priceTo)

        // Called after the radio group listener is installed, so a check made by showColorSelecter
        // sets selectedOptionColor.
        presenter.init()
        return vieww
    }

    /**
     * Adds one radio button per colour and checks the one that matches the opening optionId and
     * optionValueId. If none matches, check stays 0 and the first colour is checked.
     */
    override fun showColorSelecter(optionColorList: ArrayList<OptionColorVO>) {

        this.optionColorList = optionColorList
        var i = 0
        var check = 0
        optionColorList.forEach {

            val radioButton =
                RadioButton(context)
            radioButton.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            radioButton.text = "${it.optionValueName}"



            // For example, opened with option 5 and value 12, where the third entry matches: check
            // becomes 2.
            if (it.optionId == optionId && it.optionValueId == optionValueId) {
                check = i
            }

            // Ids run 0, 1, 2 in list order, which is what lets the change listener index
            // optionColorList.
            radioButton.id = i++
            // add radio button to radio group
            vieww.findViewById<RadioGroup>(R.id.rgFilterColor).addView(radioButton)
        }

        // Checking fires the change listener. An empty list checks nothing, so Apply keeps the
        // opening option.
        if (optionColorList.isNotEmpty()) vieww.findViewById<RadioGroup>(R.id.rgFilterColor).check(check)
    }

    /**
     * Receives the chosen option ids and price bounds when Apply is tapped.
     */
    interface FilterCallback{
        fun onClickApply(optionId: Int, optionValueId: Int, priceFrom: Int, priceTo: Int)
    }

    companion object {
        const val ARG_OPTION_ID = "option_id"
        const val ARG_OPTION_VALUE_ID = "option_value_id"
        const val ARG_OPTION_PRICE_FROM = "price_from"
        const val ARG_OPTION_PRICE_TO = "price_to"

        /**
         * Packs the opening filter into arguments, so onCreate can read them back when the
         * fragment is recreated.
         */
        @JvmStatic
        fun newInstance(optionId: Int, optionValueId: Int, priceFrom: Int, priceTo: Int) =
            FilterBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_OPTION_ID, optionId)
                    putInt(ARG_OPTION_VALUE_ID, optionValueId)
                    putInt(ARG_OPTION_PRICE_FROM, priceFrom)
                    putInt(ARG_OPTION_PRICE_TO, priceTo)
                }
            }
    }
}
