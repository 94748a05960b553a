/*
 * Displays the attribute entries of an ordered product as rows, reusing the cart's option
 * attribute layout. Holders get no controller, so this adapter wires up no callbacks.
 */
package com.ralrebex.hyper.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrebex.hyper.R
import com.ralrebex.hyper.viewholders.OrderProductOptionVH
import com.ralrebex.hyper.vos.OrderProduceAttributeVO

class OrderProductAttributeAdapter(val itemList: List<OrderProduceAttributeVO>) : RecyclerView.Adapter<OrderProductOptionVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderProductOptionVH {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_cart_option_attribute_item,parent,false)

        return OrderProductOptionVH(v)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * getItemCount reports the list size, so RecyclerView only asks for positions that index into
     * the list.
     */
    override fun onBindViewHolder(holder: OrderProductOptionVH, position: Int) {
        holder.bindData(itemList[position])
    }
}
