/*
 * Shows a fixed list of CatVO records in a RecyclerView. Each row inflates item_all_cat and gets
 * an ItemAllCatVH that shares the one controller passed in, then shows the CatVO at its position.
 */
package com.ralrebex.hyper.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrebex.hyper.R
import com.ralrebex.hyper.viewholders.ItemAllCatVH
import com.ralrebex.hyper.vos.CatVO

class AllCatItemAdapter(
    val itemList: List<CatVO>,
    val controllerAllCatItem: ItemAllCatVH.ControllerAllCatItem
): RecyclerView.Adapter<ItemAllCatVH>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAllCatVH {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_all_cat , parent , false)
        // Every holder receives the same controller instance.
        return ItemAllCatVH(itemView , controllerAllCatItem)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ItemAllCatVH, position: Int) {
        holder.bindData(itemList[position])
    }
}
