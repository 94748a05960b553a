/*
 * Holds one line of an order as Gson reads it from JSON, with that line's chosen options nested as
 * a list of OrderProduceAttributeVO.
 */
package com.ralrebex.hyper.vos

import com.google.gson.annotations.SerializedName

/**
 * ordersProductsId reads the same JSON key as each nested attribute's orderProductId, and only
 * productModel is declared nullable; prices and tax stay strings, so callers must parse them.
 */
data class OrderProductVO(
        @SerializedName("image")
        var image: String,
        @SerializedName("model")
        var model: String,
        @SerializedName("orders_products_id")
        var ordersProductsId: Int,
        @SerializedName("orders_id")
        var ordersId: Int,
        @SerializedName("products_id")
        var productsId: Int,
        @SerializedName("products_model")
        var productModel: String?,
        @SerializedName("products_name")
        var name : String,
        @SerializedName("products_price")
        var price : String,
        @SerializedName("final_price")
        var finalPrice : String,
        @SerializedName("products_tax")
        var tax: String,
        @SerializedName("products_quantity")
        var quantity: Int,
        @SerializedName("attributes")
        var attribute: List<OrderProduceAttributeVO>
)
