/*
 * Gson model of an order list reply: code, status and message, with the array under "orders" read
 * into orderList.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName
import com.ralrebex.hyper.vos.OrderVO

class OrderListResponse(
    @SerializedName(value = "code")
    var code: Int,
    @SerializedName(value = "status")
    var status: Boolean,
    @SerializedName(value = "message")
    var message: String,
    @SerializedName(value = "orders")
    var orderList: List<OrderVO>

) {
}
