/*
 * Builds a radio group from the values of one option and preselects the value already chosen in
 * selectedList. bindData rebuilds the buttons on each bind and gives each button its index as its
 * view id. The listener set in init maps the checked id back to an OptionItemVO and passes it to
 * the controller.
 */
package com.ralrebex.hyper.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralrebex.hyper.R
import com.ralrebex.hyper.vos.AttributeVO
import com.ralrebex.hyper.vos.OptionItemVO
import com.ralrebex.hyper.vos.OptionVO

class UpdateOptionVH(itemView: View, controller: ControllerUpdateOption, val selectedList: List<AttributeVO>) : RecyclerView.ViewHolder(itemView) {

    private var rbtnPosition = 0
    private lateinit var item: OptionVO

    interface ControllerUpdateOption {
        fun onClickUpdateOptionItem(optionItemVO: OptionItemVO)
    }

    init {
        // radio button ids are the indexes into the option item list
        itemView.findViewById<RadioGroup>(R.id.rgItemOption).setOnCheckedChangeListener { group, checkedId ->
            // -1: the checks were cleared for a new group
            if (checkedId != -1) controller.onClickUpdateOptionItem(item.optionItem[checkedId])
        }
    }

    fun bindData(item: OptionVO) {
        this.item = item
        // A recycled holder drops the buttons of the group it showed before.
        itemView.findViewById<RadioGroup>(R.id.rgItemOption).clearCheck()
        itemView.findViewById<RadioGroup>(R.id.rgItemOption).removeAllViews()

        // Stays at the first button when no entry in selectedList matches; if several values
        // match, the last one wins.
        var rbtnSelectedPosition = 0
        rbtnPosition = 0
        // Collects every value name, one per line, for the tvIemOptionItem text.
        var itemString = ""
        item.optionItem.forEach {
            itemString += it.optionValueName + "\n"
            val rdbtn = RadioButton(itemView.context)
            rdbtn.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            rdbtn.text = it.optionValueName
            selectedList.forEach { selectedItem ->
                if(it.optionId == selectedItem.optionId && it.optionValuesId == selectedItem.optionValueId) {
                    rbtnSelectedPosition = rbtnPosition
                }
            }
            // Post-increment gives the button the current index, so the third value gets id 2,
            // which the listener uses to index optionItem.
            rdbtn.id = rbtnPosition++
            itemView.findViewById<RadioGroup>(R.id.rgItemOption).addView(rdbtn)
        }
        // After clearCheck, this check changes the checked id and fires the listener, so binding
        // alone reports the preselected value to the controller.
        itemView.findViewById<RadioGroup>(R.id.rgItemOption).check(rbtnSelectedPosition)
        itemView.findViewById<TextView>(R.id.tvIemOptionTitle).text = item.optionName
        itemView.findViewById<TextView>(R.id.tvIemOptionItem).text = itemString
    }
}
