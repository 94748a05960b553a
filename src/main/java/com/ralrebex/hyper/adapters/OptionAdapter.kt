/*
 * Lists OptionVO entries in a RecyclerView using the item_option layout, with one OptionVH per
 * row, each given the controller passed at construction.
 */
package com.ralrebex.hyper.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrebex.hyper.R
import com.ralrebex.hyper.viewholders.OptionVH
import com.ralrebex.hyper.vos.OptionVO

class OptionAdapter (
    val itemList: List<OptionVO>,
    val controller: OptionVH.ControllerOption
    ): RecyclerView.Adapter<OptionVH>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionVH {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_option , parent , false)
        return OptionVH(itemView ,  controller)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: OptionVH, position: Int) {
        // Each bind hands the holder the option at this position and overwrites what a recycled
        // holder held before.
        holder.bindData(itemList[position])
    }


}
