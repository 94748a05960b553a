/*
 * Holds one attribute chosen on a product, as Gson reads it from JSON.
 */
package com.ralrebex.hyper.vos

import com.google.gson.annotations.SerializedName

/**
 * The three ids are read-only after parsing. Name, value, prefix and price can be reassigned, and
 * the price stays a string.
 */
data class AttributeVO(
    @SerializedName("attribute_name")
    var name: String,
    @SerializedName("attribute_value")
    var value: String,
    @SerializedName("options_id")
    val optionId: Int,
    @SerializedName("options_values_id")
    val optionValueId: Int,
    @SerializedName("prefix")
    var prefix: String,
    @SerializedName("products_attributes_id")
    val productAttributeId: Int,
    @SerializedName("values_price")
    var valuePrice: String,
)
