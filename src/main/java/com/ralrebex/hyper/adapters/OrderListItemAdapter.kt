/*
 * Shows a fixed list of orders in a RecyclerView, inflating one order row per view holder and
 * handing every holder the same controller so that events from all rows reach one owner.
 */
package com.ralrebex.hyper.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrebex.hyper.R
import com.ralrebex.hyper.viewholders.OrderListItemVH
import com.ralrebex.hyper.vos.OrderVO

class OrderListItemAdapter(val itemList: List<OrderVO>,val controller: OrderListItemVH.ControllerOrderList): RecyclerView.Adapter<OrderListItemVH>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListItemVH {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_order_list_1,parent,false)

        return OrderListItemVH(v,controller)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Binding indexes the list directly, which works because getItemCount only lets RecyclerView
     * ask for positions below the list size.
     */
    override fun onBindViewHolder(holder: OrderListItemVH, position: Int) {
        holder.bindData(itemList[position])
    }

}
