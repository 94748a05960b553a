/*
 * Binds one ordered product to a row: name, unit price, quantity, final price, an image, and a
 * nested two-column grid of its attributes. Taps go to the controller with the bound item, which
 * is lateinit, so bindData must run before a tap.
 */
package com.ralrebex.hyper.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.OrderProductAttributeAdapter
import com.ralrebex.hyper.network.service.ApiService
import com.ralrebex.hyper.utils.NumberUtils
import com.ralrebex.hyper.vos.OrderProductVO

class OrderProductVH(itemView: View, controllerOrderProduct: OrderProductVH.ControllerOrderProduct) : RecyclerView.ViewHolder(itemView) {
    lateinit var item: OrderProductVO

    interface ControllerOrderProduct {
        fun onClickOrderProduct(orderProductVO: OrderProductVO)
    }

    init{
        itemView.setOnClickListener {
            controllerOrderProduct.onClickOrderProduct(item)
        }
    }

    fun bindData(item: OrderProductVO) {
        this.item = item

        itemView.findViewById<TextView>(R.id.tv_item_order_product_name).text = item.name
        itemView.findViewById<TextView>(R.id.tv_item_order_product_price).text = NumberUtils.doubleToStringNoDecimal(item.price.toDouble())
        itemView.findViewById<TextView>(R.id.tv_item_order_product_quantity).text = item.quantity.toString()
        itemView.findViewById<TextView>(R.id.tv_item_order_product_total_price).text = NumberUtils.doubleToStringNoDecimal(item.finalPrice.toDouble())
        // The image URL is ApiService.base with the item's image path appended. The no-preview
        // drawable shows while the image loads and stays if the load fails.
        Glide.with(itemView.context).load(ApiService.base + item.image).placeholder(R.drawable.img_no_preview).error(R.drawable.img_no_preview).into(itemView.findViewById<ImageView>(R.id.iv_item_order_product_image))

        // A new adapter and a new two-column grid layout manager are made on each bind, so the
        // nested list always shows this item's attributes, two per row.
        itemView.findViewById<RecyclerView>(R.id.rv_item_order_product_option).adapter = OrderProductAttributeAdapter(item.attribute)
        itemView.findViewById<RecyclerView>(R.id.rv_item_order_product_option).layoutManager = GridLayoutManager(itemView.context, 2)
    }
}
