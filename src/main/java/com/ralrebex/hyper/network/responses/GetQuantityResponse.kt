/*
 * Gson model of a quantity lookup reply: the code, status and message envelope carries a nested
 * ProductQuantity read from the "data" key.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName

data class GetQuantityResponse(
    @SerializedName(value = "code")
    var code: Int,
    @SerializedName(value = "status")
    var status: Boolean,
    @SerializedName(value = "message")
    var message: String,
    @SerializedName(value = "data")
    var data: ProductQuantity

){
    /**
     * The stock quantity and order limits; maxOrder is filled from the "products_max_stock" key.
     */
    data class ProductQuantity(
        @SerializedName(value = "product_quantity")
        val quantity: Int,
        @SerializedName(value = "products_min_order")
        val minOrder : Int,
        @SerializedName(value = "products_max_stock")
        val maxOrder : Int
    )
}
