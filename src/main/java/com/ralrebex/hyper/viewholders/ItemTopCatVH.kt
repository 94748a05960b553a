/*
 * Shows a top-level category's title and icon in a list row and forwards taps on the row to the
 * controller. init looks up the title and icon views once, and every bindData call reuses them.
 * bindData must run before the row is tapped, because the listener reads the lateinit catVO that
 * it sets.
 */
package com.ralrebex.hyper.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralrebex.hyper.R
import com.ralrebex.hyper.components.GlideApp
import com.ralrebex.hyper.network.service.ApiService
import com.ralrebex.hyper.vos.CatVO

class ItemTopCatVH(itemView: View,private val controllerTopCatItem: ControllerTopCatItem) :
    RecyclerView.ViewHolder(itemView) {

    lateinit var catVO:CatVO
    lateinit var tvTitle:TextView
    lateinit var ivIcon:ImageView

    init {
        tvTitle = itemView.findViewById(R.id.tv_item_top_cat_title)
        ivIcon = itemView.findViewById(R.id.iv_item_top_cat_icon)

        itemView.setOnClickListener {
            controllerTopCatItem.onClickCatItem(catVO)
        }
    }

    fun bindData(catVO:CatVO){
        this.catVO = catVO

        tvTitle.text = catVO.title


        // The icon path is appended to ApiService.base, and the no-preview drawable covers both
        // loading and failure.
        GlideApp.with(itemView.context)
                .load(ApiService.base + catVO.iconUrl)
                .placeholder(R.drawable.img_no_preview)
                .error(R.drawable.img_no_preview)
                .into(ivIcon)
    }

    interface ControllerTopCatItem{
        fun onClickCatItem(catVO:CatVO);
    }
}
