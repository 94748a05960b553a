/*
 * Lists product options for updating a selection. Each holder receives the shared controller and
 * the list of attributes already selected, then is bound to the option at its position.
 */
package com.ralrebex.hyper.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrebex.hyper.R
import com.ralrebex.hyper.viewholders.UpdateOptionVH
import com.ralrebex.hyper.vos.AttributeVO
import com.ralrebex.hyper.vos.OptionVO

class UpdateOptionAdapter(val itemList: List<OptionVO>,val selectedAttributeList:List<AttributeVO>,val controller:UpdateOptionVH.ControllerUpdateOption) : RecyclerView.Adapter<UpdateOptionVH>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdateOptionVH {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_option,parent,false)

        // The selected attribute list is given at creation, not at bind, so every holder keeps the
        // same list for its whole lifetime.
        return UpdateOptionVH(v,controller,selectedAttributeList)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: UpdateOptionVH, position: Int) {
        holder.bindData(itemList[position])
    }

}
