/*
 * Backs a growable RecyclerView list of ItemVO. Callers append batches with addNewItem or empty
 * the list with clear, and both refresh the whole view. The adapter also records the last bound
 * position and exposes it next to totalSize, so a caller can compare how far binding has reached
 * with how many items are loaded.
 */
package com.ralrebex.hyper.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrebex.hyper.R
import com.ralrebex.hyper.viewholders.ItemLatestVH
import com.ralrebex.hyper.vos.ItemVO

class LatestItemAdapter(
    var itemList: ArrayList<ItemVO>,
    val controllerLatestItem: ItemLatestVH.ControllerLatestItem
) : RecyclerView.Adapter<ItemLatestVH>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemLatestVH {
        val itemView =LayoutInflater.from(parent.context).inflate(R.layout.item_latest , parent ,false)
        return ItemLatestVH(parent.context , itemView , controllerLatestItem)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ItemLatestVH, position: Int) {
        // The position is stored before binding, so it holds the row bound most recently, which
        // may not be the last visible row.
        currentPosition = position
        holder.bindData(itemList[position])
    }

    fun addNewItem(newItemList : List<ItemVO>){
        itemList.addAll(newItemList)
        notifyDataSetChanged()
    }

    fun clear(){
        itemList.clear()
        notifyDataSetChanged()
    }

    // Position of the most recently bound item
    private var currentPosition : Int = 0

    fun currentPosition() : Int = currentPosition
    fun totalSize() : Int = itemList.size
}
