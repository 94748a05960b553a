/*
 * Holds one option chosen for an ordered product, read by Gson from JSON whose keys the
 * SerializedName annotations fix.
 */
package com.ralrebex.hyper.vos

import com.google.gson.annotations.SerializedName

/**
 * The three ids tie the option to its order, order line and product, while price and prefix stay
 * strings for callers to parse.
 */
data class OrderProduceAttributeVO(
        @SerializedName("orders_products_attributes_id")
        val attributeId: Int,
        @SerializedName("orders_id")
        val orderId: Int,
        @SerializedName("orders_products_id")
        val orderProductId: Int,
        @SerializedName("products_id")
        val productId: Int,
        @SerializedName("products_options")
        var productOption: String,
        @SerializedName("products_options_values")
        var productOptionValue : String,
        @SerializedName("options_values_price")
        val optionValuePrice: String,
        @SerializedName("price_prefix")
        val pricePrefix: String
)
