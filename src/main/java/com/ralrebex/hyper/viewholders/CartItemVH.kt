/*
 * Holds one cart line in a list. init wires taps on the row, its checkbox and its remove icon to a
 * ControllerCartItem, and bindData fills the row from a CartVO. The listeners read the lateinit
 * item, so bindData must run before any tap reaches them. The option value passed in decides
 * whether the remove icon shows. Prices go through NumberUtils for whole-number grouping, and
 * attributes appear in a nested two-column list.
 */
package com.ralrebex.hyper.viewholders

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.checkbox.MaterialCheckBox
import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.CartItemAttributeAdapter
import com.ralrebex.hyper.network.service.ApiService
import com.ralrebex.hyper.utils.NumberUtils
import com.ralrebex.hyper.vos.CartVO

class CartItemVH(itemView: View, controllerCartItem: ControllerCartItem, val option: Int) : RecyclerView.ViewHolder(itemView) {
    lateinit var item: CartVO
    init {
        itemView.setOnClickListener { controllerCartItem.onClickCartItem(item) }
        // The tick is written back into item.checked, so it survives when the row is bound again.
        // This listener stays attached during bindData, so a bind that changes the tick also calls
        // onClickCheckCheckOut for the newly bound item with its stored value.
        itemView.findViewById<MaterialCheckBox>(R.id.cb_cart_item).setOnCheckedChangeListener { buttonView, isChecked->
            item.checked = isChecked
            controllerCartItem.onClickCheckCheckOut(item,isChecked)
        }
        itemView.findViewById<ImageView>(R.id.iv_cart_remove).setOnClickListener { controllerCartItem.onClickRemoveButton(item) }
    }
    fun bindData(item: CartVO){
        this.item = item
        // A recycled holder shows this line's own tick, not the one of the line it showed before.
        itemView.findViewById<MaterialCheckBox>(R.id.cb_cart_item).isChecked = item.checked
        itemView.findViewById<TextView>(R.id.tv_item_cart_name).text = item.productName
        itemView.findViewById<TextView>(R.id.tv_item_cart_short_descrip).text = item.productSlug
        // The price carries the localized currency word as a suffix, e.g. 12500 shows as "12,500 "
        // followed by the kyat string.
        itemView.findViewById<TextView>(R.id.tv_item_cart_price).text = NumberUtils.doubleToStringNoDecimal(item.price.toDouble()) + " ${itemView.context.getString(R.string.kyat)}"
        itemView.findViewById<TextView>(R.id.tv_item_cart_quantity).text = item.customerBasketQuantity.toString()

        // The image path is appended to ApiService.base. The placeholder shows while loading and
        // also when loading fails.
        Glide.with(itemView.context).load(ApiService.base+ item.image).placeholder(R.drawable.img_no_preview).error(R.drawable.img_no_preview).into(itemView.findViewById(R.id.iv_item_cart_image))
        // Option 0 hides the remove icon. Both branches set visibility because a reused holder may
        // keep the state of its previous line.
        if (option == 0) itemView.findViewById<ImageView>(R.id.iv_cart_remove).visibility = View.GONE
        else itemView.findViewById<ImageView>(R.id.iv_cart_remove).visibility = View.VISIBLE

        itemView.findViewById<RecyclerView>(R.id.rv_item_cart_option).apply {
            // Each bind builds a new attribute adapter and grid for this item's attributes.
            this.adapter = CartItemAttributeAdapter(item.attribute)
            layoutManager = GridLayoutManager(itemView.context, 2)
        }

        // An originalPrice of 0 hides the old-price view. Any other value is shown struck through.
        // OR-ing keeps existing paint flags, and re-adding the strike flag changes nothing.
        if (item.originalPrice.toDouble() == 0.0) itemView.findViewById<TextView>(R.id.tv_item_cart_original_price).visibility = View.GONE
        else {
            itemView.findViewById<TextView>(R.id.tv_item_cart_original_price).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_item_cart_original_price).apply {
                text = NumberUtils.doubleToStringNoDecimal(item.originalPrice.toDouble())
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    /**
     * Callbacks the owner implements. Each one receives the CartVO bound at the time of the tap.
     */
    interface ControllerCartItem{
        fun onClickCartItem(item: CartVO)
        fun onClickCheckCheckOut(item: CartVO, checked:Boolean)
        fun onClickRemoveButton(item: CartVO)
    }

}
