/*
 * Supplies ItemVO rows to an AdapterView through BaseAdapter, and inflates item_top_sale only when
 * no recycled view is offered. getView looks up the row's views into shared fields, and bindData
 * then fills them from the item and loads its image with Glide. bindData therefore depends on
 * getView having set those fields first.
 */
package com.ralrebex.hyper.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.ralrebex.hyper.R
import com.ralrebex.hyper.network.service.ApiService
import com.ralrebex.hyper.vos.ItemVO

class LatestItemGridAdapter(
    val itemList : List<ItemVO>
) : BaseAdapter(){
    override fun getCount(): Int = itemList.size

    override fun getItem(position: Int) : Any {
        return itemList[position]
    }

    /**
     * Ids are simply positions, so an item's id changes when the items before it change.
     */
    override fun getItemId(position: Int): Long = position.toLong()

     private lateinit var context : Context

    private lateinit var tvTitle : TextView
    private lateinit var ivImae : ImageView
    private lateinit var tvRating : TextView
    private lateinit var tvPrice : TextView
    private lateinit var tvShortDesc : TextView


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        Log.d("express grid adapter" , " " + position)
        var view = convertView
        // The context is read from the parent on every call, so a null parent throws here.
        context = parent!!.context
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_top_sale , parent ,false)
        }
        // The views are looked up again on every call, even for a recycled view, and stored in
        // fields that the next call overwrites.
        tvTitle = view!!.findViewById(R.id.tv_item_top_sale_title)
        ivImae = view.findViewById(R.id.iv_item_top_sale_image)
        tvRating = view.findViewById(R.id.tv_item_top_sale_rating)
        tvPrice = view.findViewById(R.id.tv_item_top_sale_price)
        tvShortDesc = view.findViewById(R.id.tv_item_top_sale_short_descrip)

        bindData(itemList[position])



        return view
    }

    fun bindData(itemVO: ItemVO) {
        tvTitle.text =itemVO.name
        tvRating.text = itemVO.like.toString()
        tvPrice.text = "MMK ${itemVO.price}"
        tvShortDesc.text = itemVO.type.toString()

        // The image URL is ApiService.base joined directly to imageLink, and img_no_preview shows
        // both while loading and on failure.
        Glide.with (context)
            .load(ApiService.base + itemVO.imageLink)
            .placeholder(R.drawable.img_no_preview)
            .error(R.drawable.img_no_preview)
            .into(ivImae)
    }

}
