/*
 * Binds one sub-category entry into a list row and sends taps on that row to the controller given
 * at construction. bindData has to run before the row can be tapped, because the click listener
 * set in init reads the lateinit subCatVO that bindData stores.
 */
package com.ralrebex.hyper.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralrebex.hyper.R
import com.ralrebex.hyper.components.GlideApp
import com.ralrebex.hyper.network.service.ApiService
import com.ralrebex.hyper.vos.SubCatVO

class ItemSubCatVH(itemView: View, private val controllerSubCatItem: ControllerSubCatItem) :
        RecyclerView.ViewHolder(itemView) {

    lateinit var subCatVO:SubCatVO

    interface ControllerSubCatItem {
        fun onClickSubCat(subCat:SubCatVO)
    }

    fun bindData(subCat:SubCatVO) {
        this.subCatVO = subCat
        itemView.findViewById<TextView>(R.id.tv_item_sub_cat_title).text = subCat.categoriesSlug


        // The icon URL is ApiService.base with iconUrl appended. The no-preview drawable shows
        // while the image loads and again if loading fails.
        GlideApp.with(itemView.context)
                .load(ApiService.base + subCat.iconUrl)
                .placeholder(R.drawable.img_no_preview)
                .error(R.drawable.img_no_preview)
                .into(itemView.findViewById<ImageView>(R.id.iv_item_sub_cat_icon))
    }

    init {
        itemView.setOnClickListener {
            controllerSubCatItem.onClickSubCat(subCatVO)
        }
    }
}
