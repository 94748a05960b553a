/*
 * Shows one favourite product in a list row and sends taps on the row, the favourite button and
 * the add-to-cart button to a ControllerFavItem. The three click listeners are attached once in
 * init and read the item field. bindData replaces that field each time the holder is recycled, so
 * a tap reports the product bound most recently, and bindData must run before any tap. bindData
 * fills the name, slug and price, loads the picture, and shows a struck-through original price
 * only when one is set.
 */
package com.ralrebex.hyper.viewholders

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.ralrebex.hyper.R
import com.ralrebex.hyper.components.GlideApp
import com.ralrebex.hyper.network.service.ApiService
import com.ralrebex.hyper.utils.NumberUtils
import com.ralrebex.hyper.vos.FavItemVO

class FavItemVH(itemView: View, controller: ControllerFavItem) : RecyclerView.ViewHolder(itemView) {


    lateinit var item: FavItemVO
    var tvName: TextView = itemView.findViewById(R.id.tv_item_fav_name)
    var tvShortDesc: TextView = itemView.findViewById(R.id.tv_item_fav_short_descrip)
    var tvPrice: TextView = itemView.findViewById(R.id.tv_item_fav_price)
    var btnAddCart: MaterialButton = itemView.findViewById(R.id.btn_item_fav_add_cart)
    var btnFav: ImageView = itemView.findViewById(R.id.iv_item_fav_fav)
    var ivImage: ImageView = itemView.findViewById(R.id.iv_item_fav_image)
    var tvOriginalPrice: TextView = itemView.findViewById(R.id.tv_item_fav_original_price)

    init {
        itemView.setOnClickListener {
            controller.onClickItemFav(item)
        }
        btnFav.setOnClickListener {
            controller.onClickFavBtn(item)
        }
        btnAddCart.setOnClickListener {
            controller.onClickAddtoCart(item)
        }
    }


    fun bindData(item: FavItemVO) {
        this.item = item
        tvName.text = item.name
        tvShortDesc.text = item.slug
        // The text is the formatted price, a space, then the localized R.string.kyat text.
        tvPrice.text =
            NumberUtils.doubleToStringNoDecimal(item.price.toDouble()) + " " + itemView.context.getString(
                R.string.kyat
            )
        // load image from url
        GlideApp.with(itemView.context)
            .load(ApiService.base + item.imageLink)
            .placeholder(R.drawable.img_no_preview)
            .error(R.drawable.img_no_preview)
            .into(ivImage)
        // for original price
        if (item.originalPrice == null || item.originalPrice!!.toDouble() == 0.0) {
            // A null or zero original price counts as no earlier price, so the view is hidden; for
            // example, originalPrice 0 hides it while 3000 shows it.
            tvOriginalPrice.visibility = View.GONE
        } else {
            tvOriginalPrice.visibility = View.VISIBLE
            tvOriginalPrice.text =
                NumberUtils.doubleToStringNoDecimal(item.originalPrice!!.toDouble()) + " " +
                    itemView.context.getString(R.string.kyat)
            // OR-ing keeps the view's other paint flags. The strike-through stays set on a
            // recycled view, but it only shows when this branch makes the view visible again.
            tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }


    /**
     * Each callback receives the item bound at the moment of the tap.
     */
    interface ControllerFavItem {
        fun onClickItemFav(favItemVO: FavItemVO)
        fun onClickFavBtn(favItemVO: FavItemVO)
        fun onClickAddtoCart(favItemVO: FavItemVO)
    }


}
