/*
 * Lists AttributeVO entries in a RecyclerView with one item_cart_option_attribute_item row each,
 * and builds each holder from its view alone with no callback.
 */
package com.ralrebex.hyper.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrebex.hyper.R
import com.ralrebex.hyper.viewholders.CartItemOptionVH
import com.ralrebex.hyper.vos.AttributeVO

class CartItemAttributeAdapter(
    val itemList: List<AttributeVO>
): RecyclerView.Adapter<CartItemOptionVH>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemOptionVH {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_cart_option_attribute_item , parent  ,false)
        return CartItemOptionVH(itemView)
    }

    /**
     * The row count follows the list passed at construction, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: CartItemOptionVH, position: Int) {
        holder.bindData(itemList[position])
    }
}
