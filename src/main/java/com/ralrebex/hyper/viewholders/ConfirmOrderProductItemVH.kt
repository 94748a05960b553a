/*
 * Shows one ordered product, without listeners, on an order confirmation list. bindData writes the
 * name, slug, unit price, quantity and final price from a CartVO and loads its image. It lists the
 * attributes in a two-column grid and shows a struck-through original price only when that price
 * is nonzero. Unlike the cart row, these prices carry no currency suffix.
 */
package com.ralrebex.hyper.viewholders

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.CartItemAttributeAdapter
import com.ralrebex.hyper.network.service.ApiService
import com.ralrebex.hyper.utils.NumberUtils
import com.ralrebex.hyper.vos.CartVO

class ConfirmOrderProductItemVH(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    lateinit var item: CartVO
    fun bindData(item: CartVO) {
        this.item = item
        itemView.findViewById<TextView>(R.id.tv_item_confirm_order_product_name).text = item.productName
        itemView.findViewById<TextView>(R.id.tv_item_confirm_order_product_descrip).text = item.productSlug
        itemView.findViewById<TextView>(R.id.tv_item_confirm_order_product_price).text = NumberUtils.doubleToStringNoDecimal(item.price.toDouble())
        itemView.findViewById<TextView>(R.id.tv_item_confirm_order_product_quantity).text = item.customerBasketQuantity.toString()
        // The total column shows finalPrice as the CartVO provides it and does not compute it
        // here.
        itemView.findViewById<TextView>(R.id.tv_item_confirm_order_product_total_price).text = NumberUtils.doubleToStringNoDecimal(item.finalPrice.toDouble())


        Glide.with(itemView.context).load(ApiService.base + item.image).placeholder(R.drawable.img_no_preview).error(R.drawable.img_no_preview).into(itemView.findViewById(R.id.iv_item_confirm_order_product_image))

        itemView.findViewById<RecyclerView>(R.id.rv_item_cart_option).apply {
            this.adapter = CartItemAttributeAdapter(item.attribute)
            layoutManager = GridLayoutManager(itemView.context, 2)
        }
        // Zero means there is no old price to show. Both branches set visibility so a recycled row
        // does not keep the previous product's state.
        if (item.originalPrice.toDouble() == 0.0) itemView.findViewById<TextView>(R.id.tv_item_confirm_order_product_original_price).visibility = View.GONE
        else {
            itemView.findViewById<TextView>(R.id.tv_item_confirm_order_product_original_price).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_item_confirm_order_product_original_price).apply {
                text = NumberUtils.doubleToStringNoDecimal(item.originalPrice.toDouble())
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }
}
