/*
 * Renders CartVO entries as item_confirm_order_product rows and builds each holder from its view
 * alone.
 */
package com.ralrebex.hyper.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrebex.hyper.R
import com.ralrebex.hyper.viewholders.ConfirmOrderProductItemVH
import com.ralrebex.hyper.vos.CartVO

class ConfirmOrderProductAdapter(
    val itemList : List<CartVO>
) : RecyclerView.Adapter<ConfirmOrderProductItemVH>(){

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConfirmOrderProductItemVH {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_confirm_order_product, parent , false)
        return ConfirmOrderProductItemVH(itemView)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ConfirmOrderProductItemVH, position: Int) {
        // RecyclerView keeps position below getItemCount, so direct indexing stays in range as
        // long as the list does not change without a notify call.
        holder.bindData(itemList[position])
    }
}
