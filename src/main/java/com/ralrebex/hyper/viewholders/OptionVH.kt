/*
 * Renders one option group as a title, a text list of its value names and a RadioGroup rebuilt on
 * each bind, and reports the chosen value to the controller. bindData recreates the buttons and
 * checks the default one. The listener set once in init maps the checked id back to an entry of
 * item.optionItem.
 */
package com.ralrebex.hyper.viewholders

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralrebex.hyper.R
import com.ralrebex.hyper.vos.OptionItemVO
import com.ralrebex.hyper.vos.OptionVO

class OptionVH(itemView: View, private val controller: ControllerOption) :
        RecyclerView.ViewHolder(itemView) {

    interface ControllerOption {
        fun onClickOptionItem(optionItemVO: OptionItemVO)
    }

    private var rbtnPosition:Int = 0
    private lateinit var item:OptionVO


    fun bindData(item:OptionVO) {
        this.item = item
        // A recycled holder drops the buttons of the group it showed before.
        itemView.findViewById<RadioGroup>(R.id.rgItemOption).clearCheck()
        itemView.findViewById<RadioGroup>(R.id.rgItemOption).removeAllViews()
        rbtnPosition=0
        // pos stays 0 when no entry has isDefault equal to 1, so the first button gets checked. If
        // several entries are defaults, the last one wins.
        var pos =0
        var option = ""
        for (vo in item.optionItem){
            option+=vo.optionValueName+"\n"
            val rdbtn = RadioButton(itemView.context)
            rdbtn.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            rdbtn.text = vo.optionValueName
            if (vo.isDefault==1){
                pos = rbtnPosition
            }
            // button ids double as indexes into item.optionItem
            rdbtn.id = rbtnPosition++
            itemView.findViewById<RadioGroup>(R.id.rgItemOption).addView(rdbtn)
        }

        // After clearCheck this call changes the selection, so the listener fires and the
        // controller receives the default entry while the row is still binding.
        itemView.findViewById<RadioGroup>(R.id.rgItemOption).check(pos)

        itemView.findViewById<TextView>(R.id.tvIemOptionTitle).text = item.optionName
        itemView.findViewById<TextView>(R.id.tvIemOptionItem).text = option

    }

    init {

        itemView.findViewById<RadioGroup>(R.id.rgItemOption).setOnCheckedChangeListener { group, checkedId ->
            // -1: the checks were cleared for a new group
            if (checkedId != -1) controller.onClickOptionItem(item.optionItem[checkedId]);
        }
    }
}
