/*
 * Shows one attribute of an ordered product as a title and value pair; bindData keeps the item and
 * writes both texts, and the row has no click handling.
 */
package com.ralrebex.hyper.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralrebex.hyper.R
import com.ralrebex.hyper.vos.OrderProduceAttributeVO

class OrderProductOptionVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var item: OrderProduceAttributeVO

    fun bindData(item: OrderProduceAttributeVO) {
        this.item = item

        itemView.findViewById<TextView>(R.id.tv_item_cart_option_attribute_title).text = item.productOption
        itemView.findViewById<TextView>(R.id.tv_item_cart_option_attribute_value).text = item.productOptionValue
    }
}
