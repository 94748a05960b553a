/*
 * Displays FavItemVO entries through FavItemVH. It inflates item_fav_item for each row and gives
 * every holder the one controller passed in.
 */
package com.ralrebex.hyper.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrebex.hyper.R
import com.ralrebex.hyper.viewholders.FavItemVH
import com.ralrebex.hyper.vos.FavItemVO

class FavItemAdapter(
    val itemList: List<FavItemVO>,
    val controller: FavItemVH.ControllerFavItem
): RecyclerView.Adapter<FavItemVH>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavItemVH {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_fav_item , parent , false)
        return FavItemVH(itemView , controller)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: FavItemVH, position: Int) {
        // Binding replaces whatever a recycled holder showed before with the item at this
        // position.
        holder.bindData(itemList[position])
    }
}
