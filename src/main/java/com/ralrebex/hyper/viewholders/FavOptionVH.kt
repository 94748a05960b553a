/*
 * Renders one attribute of a favourite product as a titled radio group with one button per
 * attribute value, and reports the chosen value to a ControllerFavOption as an OptionItemVO.
 * bindData rebuilds the buttons on every bind and gives each button the index of its value as its
 * id. The single checked-change listener set in init turns that id back into a value. Because
 * bindData ends by checking the first button, the controller hears about the first value on every
 * bind, and again on each later choice.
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
import com.ralrebex.hyper.vos.FavItemVO
import com.ralrebex.hyper.vos.OptionItemVO

class FavOptionVH(itemView: View, controller: ControllerFavOption)
    : RecyclerView.ViewHolder(itemView) {


    private lateinit var item: FavItemVO.FavAttribute
    /**
     * Counts buttons during bindData so that each button id equals its value's index; it is reset
     * to 0 at the start of each bind.
     */
    private var rbtnPosition = 0


    init {
        itemView.findViewById<RadioGroup>(R.id.rgItemOption).setOnCheckedChangeListener { _, checkedId ->
            // -1: the checks were cleared for a new attribute
            if (checkedId == -1) return@setOnCheckedChangeListener
            // radio button ids are the indexes of the values
            val value = item.values[checkedId]
            // Fields are taken from the attribute and the chosen value; positions not drawn from
            // them are passed as -1, or "-1" where a string is expected.
            val itemVO = OptionItemVO(
                value.productAttributesId,
                -1,
                item.option.id,
                value.id,
                value.price,
                value.pricePrefix,
                item.option.isDefault,
                -1,
                -1,
                "-1",
                -1,
                -1,
                value.value
            )
            controller.onClickFavOptionItem(itemVO)
        }
    }


    fun bindData(item: FavItemVO.FavAttribute) {
        this.item = item
        // A recycled holder drops the buttons of the attribute it showed before.
        itemView.findViewById<RadioGroup>(R.id.rgItemOption).clearCheck()
        itemView.findViewById<RadioGroup>(R.id.rgItemOption).removeAllViews()
        rbtnPosition = 0
        item.values.forEach {
            // create radio button
            val rbtn = RadioButton(itemView.context)
            rbtn.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            rbtn.text = it.value
            // For values [S, M, L] the ids become 0, 1 and 2, so checking M gives checkedId 1 and
            // item.values[1].
            rbtn.id = rbtnPosition
            rbtnPosition++
            itemView.findViewById<RadioGroup>(R.id.rgItemOption).addView(rbtn)
        }
        // Checking the first value fires the listener, so the default choice reaches the
        // controller without a tap.
        itemView.findViewById<RadioGroup>(R.id.rgItemOption).check(0)
        itemView.findViewById<TextView>(R.id.tvIemOptionTitle).text = item.option.name
    }

    interface ControllerFavOption {
        fun onClickFavOptionItem(optionItemVO: OptionItemVO)
    }

}
