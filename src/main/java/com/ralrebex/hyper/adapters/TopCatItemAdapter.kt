/*
 * Shows top categories in a RecyclerView using the item_top_cat layout, with every holder sharing
 * one controller and bound to the category at its position.
 */
package com.ralrebex.hyper.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrebex.hyper.R
import com.ralrebex.hyper.viewholders.ItemTopCatVH
import com.ralrebex.hyper.vos.CatVO

class TopCatItemAdapter(val itemList: List<CatVO>,val controllerTopCatItem: ItemTopCatVH.ControllerTopCatItem): RecyclerView.Adapter<ItemTopCatVH>() {


    /**
     * The row is inflated without being attached to the parent, since RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemTopCatVH {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_top_cat,parent,false)

        return ItemTopCatVH(v,controllerTopCatItem)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ItemTopCatVH, position: Int) {
        holder.bindData(itemList[position])
    }

}
