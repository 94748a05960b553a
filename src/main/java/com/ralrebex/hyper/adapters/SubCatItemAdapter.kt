/*
 * Renders sub-category items in a RecyclerView with the item_sub_cat layout, giving each holder a
 * shared controller for row events and filling it from the sub-category at its position.
 */
package com.ralrebex.hyper.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrebex.hyper.R
import com.ralrebex.hyper.viewholders.ItemSubCatVH
import com.ralrebex.hyper.vos.SubCatVO

class SubCatItemAdapter(val itemList: List<SubCatVO>, val controllerSubCatItem: ItemSubCatVH.ControllerSubCatItem) : RecyclerView.Adapter<ItemSubCatVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSubCatVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sub_cat,parent,false)

        return ItemSubCatVH(view,controllerSubCatItem)
    }

    /**
     * The count tracks the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ItemSubCatVH, position: Int) {
        holder.bindData(itemList[position])
    }

}
