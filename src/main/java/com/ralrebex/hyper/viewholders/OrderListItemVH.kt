/*
 * Binds one order to a list row and sends taps on that row to the controller given at
 * construction. The click listener set in init reads the lateinit orderVO, so bindData must run
 * before the row can be tapped; a tap on an unbound row would throw. Each bind shows or hides the
 * comment views again, so a recycled row never keeps the comment of the order it showed before.
 */
package com.ralrebex.hyper.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralrebex.hyper.R
import com.ralrebex.hyper.utils.Constants
import com.ralrebex.hyper.utils.NumberUtils
import com.ralrebex.hyper.vos.OrderVO

class OrderListItemVH(itemView: View, controller: OrderListItemVH.ControllerOrderList) : RecyclerView.ViewHolder(itemView) {

    lateinit var orderVO: OrderVO

    interface ControllerOrderList {
        fun onClickItemOrder(orderVO: OrderVO)
    }

    init {
        itemView.setOnClickListener {
            controller.onClickItemOrder(orderVO)
        }
    }

    fun bindData(orderVO: OrderVO) {
        this.orderVO = orderVO

        itemView.findViewById<TextView>(R.id.tv_item_order_list_id).text = orderVO.customizedId.toString()
        itemView.findViewById<TextView>(R.id.tv_item_order_list_date).text = orderVO.datePurchased
        // The price is shown with no decimals, then a space, then the kyat string resource; for
        // example, a price of 1500 gives the formatted number followed by that text.
        itemView.findViewById<TextView>(R.id.tv_item_order_list_total_price).text = NumberUtils.doubleToStringNoDecimal(orderVO.price.toDouble()) + " " + itemView.context.getString(R.string.kyat)
        itemView.findViewById<TextView>(R.id.tv_item_order_list_status).text = orderVO.status
        // A null or empty comment sets both the label and the text to GONE, so they take no space
        // in the row.
        if(!orderVO.cmt.isNullOrEmpty()) {
            itemView.findViewById<TextView>(R.id.tv_item_order_list_comment).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_item_order_list_label_comment).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_item_order_list_comment).text = orderVO.cmt
        } else {
            itemView.findViewById<TextView>(R.id.tv_item_order_list_comment).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_item_order_list_label_comment).visibility = View.GONE
        }

        // Status colours are orange for pending, blue for delivering and for return, red for
        // cancel and green for completed. Any other statusId leaves whatever background the view
        // already had.
        if(orderVO.statusId == Constants.STATUS_PENDING) {
            itemView.findViewById<TextView>(R.id.tv_item_order_list_status).setBackgroundColor(itemView.context.resources.getColor(R.color.colorOrange))
        } else if(orderVO.statusId == Constants.STATUS_DELIVERING) {
            itemView.findViewById<TextView>(R.id.tv_item_order_list_status).setBackgroundColor(itemView.context.resources.getColor(R.color.colorBlue))
        } else if(orderVO.statusId == Constants.STATUS_RETURN) {
            itemView.findViewById<TextView>(R.id.tv_item_order_list_status).setBackgroundColor(itemView.context.resources.getColor(R.color.colorBlue))
        } else if(orderVO.statusId == Constants.STATUS_CANCEL) {
            itemView.findViewById<TextView>(R.id.tv_item_order_list_status).setBackgroundColor(itemView.context.resources.getColor(R.color.colorRed))
        } else if(orderVO.statusId == Constants.STATUS_COMPLETED) {
            itemView.findViewById<TextView>(R.id.tv_item_order_list_status).setBackgroundColor(itemView.context.resources.getColor(R.color.colorGreen))
        }
    }
}
