/*
 * Holds a growable list of top-sale items for a RecyclerView. addNewItem appends a batch of items
 * and clear empties the list; both then redraw every row with notifyDataSetChanged.
 */
package com.ralrebex.hyper.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrebex.hyper.R
import com.ralrebex.hyper.viewholders.ItemTopSaleVH
import com.ralrebex.hyper.vos.ItemVO

class TopSaleItemAdapter(val itemList: ArrayList<ItemVO>,val controllerTopSaleItem: ItemTopSaleVH.ControllerTopSaleItem) : RecyclerView.Adapter<ItemTopSaleVH>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemTopSaleVH {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.item_top_sale,parent,false)

        // Unlike the other holders here, this one also receives the parent's context.
        return ItemTopSaleVH(parent.context,layoutView,controllerTopSaleItem)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ItemTopSaleVH, position: Int) {
        holder.bindData(itemList[position])
    }

    fun addNewItem(newItemList: List<ItemVO>){

        // Appending changes the caller's list as well, because itemList is the same ArrayList
        // object passed in.
        itemList.addAll(newItemList)
        notifyDataSetChanged()
    }

    fun clear(){
        itemList.clear()
        notifyDataSetChanged()
    }

}
