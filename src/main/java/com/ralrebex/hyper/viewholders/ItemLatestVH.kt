/*
 * Shows one product in a latest-items list: title, like count, type, price, an optional
 * struck-through original price, and a picture loaded from ApiService.base plus the image path.
 * Row taps go to a ControllerLatestItem with the item most recently given to bindData, so bindData
 * must run before a tap. Strings and image loading use the Context passed to the constructor, not
 * the item view's context.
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

class ItemLatestVH(
    var context: Context, itemView: View,
    controllerLatestItem: ControllerLatestItem
) : RecyclerView.ViewHolder(itemView) {


    lateinit var itemVO: ItemVO
    var tvTitle: TextView = itemView.findViewById(R.id.tv_item_latest_title)
    var ivImae: ImageView = itemView.findViewById(R.id.iv_item_latest_image)
    var tvRating: TextView = itemView.findViewById(R.id.tv_item_latest_rating)
    var tvPrice: TextView = itemView.findViewById(R.id.tv_item_latest_price)
    var tvShortDesc: TextView = itemView.findViewById(R.id.tv_item_latest_short_descrip)
    var tvOriginalPrice: TextView = itemView.findViewById(R.id.tv_item_latest_original_price)

    init {
        itemView.setOnClickListener {
            controllerLatestItem.onClickLatestItem(itemVO)
        }
    }

    fun bindData(itemVO: ItemVO) {
        this.itemVO = itemVO
        tvTitle.text = itemVO.name
        // The rating view shows the like count.
        tvRating.text = itemVO.like.toString()
        tvPrice.text = (NumberUtils.doubleToStringNoDecimal(itemVO.price.toDouble())) + " " +
                context.getString(R.string.kyat)
        // The description view shows the item's type through toString, not a text description.
        tvShortDesc.text = itemVO.type.toString()
        // set original price if have
        if (itemVO.originalPrice.toDouble() == 0.0) {
            tvOriginalPrice.visibility = View.GONE
        } else {
            tvOriginalPrice.visibility = View.VISIBLE
            tvOriginalPrice.text = (NumberUtils.doubleToStringNoDecimal(itemVO.originalPrice.toDouble())) + " " +
                    context.getString(R.string.kyat)
            // strike through text
            tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // set Image from url
        Glide.with(context)
            .load(ApiService.base + itemVO.imageLink)
            .placeholder(R.drawable.img_no_preview)
            .error(R.drawable.img_no_preview)
            .into(ivImae)
    }

    interface ControllerLatestItem {
        fun onClickLatestItem(itemVO: ItemVO)
    }
}
