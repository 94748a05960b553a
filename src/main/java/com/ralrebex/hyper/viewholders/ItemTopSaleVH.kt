/*
 * Fills a top-sale product row with its name, like count and price, plus an optional
 * struck-through original price, and loads its image. init finds the views once and wires the row
 * click to the controller. bindData then stores the item, so a click reports whichever item the
 * row currently shows. The Context passed in supplies the currency string and the Glide request.
 */
package com.ralrebex.hyper.viewholders

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralrebex.hyper.R
import com.ralrebex.hyper.network.service.ApiService
import com.ralrebex.hyper.utils.NumberUtils
import com.ralrebex.hyper.vos.ItemVO

class ItemTopSaleVH(
        context: Context,
        itemView: View, private val controllerTopSaleItem: ControllerTopSaleItem) :
        RecyclerView.ViewHolder(itemView) {

    var context:Context
    var tvTitle:TextView
    var ivImae:ImageView
    var tvRating:TextView
    var tvPrice:TextView
    var tvShortDesc:TextView
    var tvOriginalPrice: TextView
    lateinit var itemVO:ItemVO

    interface ControllerTopSaleItem {
        fun onClickTopSaleItem(itemVO: ItemVO)
    }

    fun bindData(itemVO: ItemVO) {
        this.itemVO = itemVO

        tvTitle.text = itemVO.name
        tvRating.text = itemVO.like.toString()
        // The price is formatted with no decimals, then a space and the kyat string from resources
        // are appended.
        tvPrice.text ="${NumberUtils.doubleToStringNoDecimal(itemVO.price.toDouble())} ${context.getString(R.string.kyat)}"
        tvShortDesc.text = itemVO.type.toString()
        // The type text is written, yet each bind hides this view.
        tvShortDesc.visibility = View.GONE
        // An original price of 0 hides this field. The else branch sets VISIBLE again because a
        // recycled row may have hidden it on an earlier bind.
        if (itemVO.originalPrice.toDouble()==0.0){
            tvOriginalPrice.visibility = View.GONE
        }
        else {
            tvOriginalPrice.visibility = View.VISIBLE
            tvOriginalPrice.text ="${NumberUtils.doubleToStringNoDecimal(itemVO.originalPrice.toDouble())} ${context.getString(R.string.kyat)}"
            // Combining the strike-through flag with the existing ones keeps the view's other
            // paint flags intact.
            tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }


       Glide.with(context)
                .load(ApiService.base + itemVO.imageLink)
                .placeholder(R.drawable.img_no_preview)
                .error(R.drawable.img_no_preview)
                .into(ivImae)

    }


    init {
        this.context = context

        tvTitle = itemView.findViewById<TextView>(R.id.tv_item_top_sale_title)
        ivImae = itemView.findViewById<ImageView>(R.id.iv_item_top_sale_image)
        tvRating = itemView.findViewById<TextView>(R.id.tv_item_top_sale_rating)
        tvPrice = itemView.findViewById<TextView>(R.id.tv_item_top_sale_price)
        tvShortDesc = itemView.findViewById<TextView>(R.id.tv_item_top_sale_short_descrip)
        tvOriginalPrice = itemView.findViewById<TextView>(R.id.tv_item_top_sale_original_price)

        itemView.setOnClickListener {
            controllerTopSaleItem.onClickTopSaleItem(itemVO)
        }
    }
}
