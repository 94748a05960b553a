/*
 * Lists the products of an order in a RecyclerView. Each holder is built from the
 * item_order_product layout with the shared controller, then filled from the product at its
 * position.
 */
package com.ralrebex.hyper.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrebex.hyper.R
import com.ralrebex.hyper.viewholders.OrderProductVH
import com.ralrebex.hyper.vos.OrderProductVO

class OrderProductAdapter(val itemList: List<OrderProductVO>,val controller: OrderProductVH.ControllerOrderProduct) : RecyclerView.Adapter<OrderProductVH>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderProductVH {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_order_product,parent,false)

        // The same controller instance goes to every holder, so one object receives events from
        // all product rows.
        return OrderProductVH(v,controller)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: OrderProductVH, position: Int) {
        holder.bindData(itemList[position])
    }
}
