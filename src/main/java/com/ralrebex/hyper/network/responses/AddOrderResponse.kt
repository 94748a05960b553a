/*
 * Gson model of an order placement reply: success flag, message to show and new order ID.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName

class AddOrderResponse(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("message")
    var message: String,
    @SerializedName("orders_id")
    var orderId: Int
)
