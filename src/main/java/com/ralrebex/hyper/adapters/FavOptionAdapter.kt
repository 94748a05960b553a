/*
 * Lists FavItemVO.FavAttribute entries using the item_option layout, and wires each FavOptionVH to
 * a shared controller.
 */
package com.ralrebex.hyper.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrebex.hyper.R
import com.ralrebex.hyper.viewholders.FavOptionVH
import com.ralrebex.hyper.vos.FavItemVO

class FavOptionAdapter(
    val itemList : List<FavItemVO.FavAttribute>,
    val controller : FavOptionVH.ControllerFavOption
) : RecyclerView.Adapter<FavOptionVH>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavOptionVH {
        // OptionAdapter inflates the same item_option layout, but this adapter pairs it with
        // FavOptionVH and FavAttribute data.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_option , parent ,false)
        return FavOptionVH(itemView , controller)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: FavOptionVH, position: Int) {
        holder.bindData(itemList[position])
    }
}
