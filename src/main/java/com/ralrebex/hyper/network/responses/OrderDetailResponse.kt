/*
 * Gson model of an order detail reply; the order list is read from the "orders" key into the
 * property named data.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName
import com.ralrebex.hyper.vos.OrderVO

class OrderDetailResponse(
        @SerializedName("code") var code: Int,
        @SerializedName("status") var status: Boolean,
        @SerializedName("message") var message: String,
        @SerializedName("orders") var data: List<OrderVO>

        )
