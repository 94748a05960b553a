/*
 * Holds one cart line as Gson reads it from JSON: the product, its quantity, prices kept as
 * strings, order limits and the chosen attributes. Besides the parsed fields, it keeps a checked
 * flag that exists only on the client.
 */
package com.ralrebex.hyper.vos

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, so two lines are equal only if they are the same object. Because checked
 * is a transient field, Gson skips it by default: it starts false after parsing and is never sent.
 * Prices and weight are strings and need parsing before any sum.
 */
class CartVO(
    @SerializedName("customers_basket_id")
    val customerBasketId: Int,
    @SerializedName("customers_id")
    val customerId: Int,
    @SerializedName("products_id")
    val productId: String,
    @SerializedName("customers_basket_quantity")
    val customerBasketQuantity: Int,
    @SerializedName("final_price")
    val finalPrice: String,
    @SerializedName("customers_basket_date_added")
    val customerBasketDateAddes: String,
    @SerializedName("is_order")
    val isOrder: Int,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("products_type")
    val productType: Int,
    @SerializedName("min_order")
    val minOrder: Int,
    @SerializedName("max_order")
    val maxOrder: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("products_name")
    var productName: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("weight")
    val weight: String,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("products_slug")
    var productSlug: String,
    @SerializedName("attributes")
    var attribute: List<AttributeVO>,
    @SerializedName("products_original_price")
    var originalPrice: String
) {
    // Whether the line's box is ticked on the cart screen; the server knows nothing of it.
    @Transient
    var checked = false
}
