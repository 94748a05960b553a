/*
 * Shows a list of CartVO entries in a RecyclerView, inflating item_cart_item_1 for each row and
 * binding the entry at each position.
 */
package com.ralrebex.hyper.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrebex.hyper.R
import com.ralrebex.hyper.viewholders.CartItemVH
import com.ralrebex.hyper.vos.CartVO

class CartItemAdapter(
    val itemList: List<CartVO>,
    val controllerCartItem: CartItemVH.ControllerCartItem,
    val option: Int
): RecyclerView.Adapter<CartItemVH>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemVH {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_cart_item_1 , parent , false)
        // The controller and the option value given at construction go unchanged to every holder,
        // so all rows share them.
        return CartItemVH(itemView , controllerCartItem , option)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: CartItemVH, position: Int) {
        holder.bindData(itemList[position])
    }
}
