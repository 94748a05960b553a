/*
 * Describes one favourited product as parsed from JSON by Gson, with each property bound to the
 * key in its SerializedName annotation. A FavItemVO holds a list of FavAttribute, and each
 * FavAttribute pairs one FavOption with the FavValue entries listed under it.
 */
package com.ralrebex.hyper.vos

import com.google.gson.annotations.SerializedName

/**
 * Prices, weight and originalPrice are held as strings, while flags such as status, isFeature and
 * isLiked are Ints. Only sliders and originalPrice are declared nullable. Renaming a property
 * keeps parsing unchanged, but editing an annotation string changes which JSON key is read.
 */
data class FavItemVO(
    @SerializedName("products_id") var id: Int,
    @SerializedName("products_quantity") var quantity: Int,
    @SerializedName("products_model") var model: String,
    @SerializedName("products_image") var imageLink: String,
    @SerializedName("products_price") var price: String,
    @SerializedName("products_weight") var weight: String,
    @SerializedName("products_weight_unit") var weightUnit: String,
    @SerializedName("products_status") var status: Int,
    @SerializedName("products_tax_class_id") var taxClassId: Int,
    @SerializedName("manufacturers_id") var manufactureId: Int,
    @SerializedName("products_ordered") var order: Int,
    @SerializedName("products_liked") var like: Int,
    @SerializedName("low_limit") var lowLimit: Int,
    @SerializedName("is_feature") var isFeature: Int,
    @SerializedName("products_slug") var slug: String,
    @SerializedName("products_type") var type: Int,
    @SerializedName("products_min_order") var minOrder: Int,
    @SerializedName("products_max_stock") var maxStock: Int,
    @SerializedName("language_id") var languageId: Int,
    @SerializedName("products_name") var name: String,
    @SerializedName("products_description") var description: String,
    @SerializedName("products_url") var productUrl: String,
    @SerializedName("products_viewed") var viewCount: Int,
    @SerializedName("attribute") var attribute: List<FavAttribute>,
    @SerializedName("isLiked") var isLiked: Int,
    @SerializedName("sliders") var sliders: List<String>?,
    @SerializedName("products_original_price") val originalPrice: String?
) {
    // One value under an attribute option, with its price kept as text next to its pricePrefix.
    data class FavValue(
        @SerializedName("products_attributes_id") var productAttributesId: Int,
        @SerializedName("id") val id: Int,
        @SerializedName("value") var value: String,
        @SerializedName("price") var price: String,
        @SerializedName("price_prefix") var pricePrefix: String
    )

    // The option header for an attribute, where isDefault is an Int rather than a Boolean.
    data class FavOption(
        @SerializedName("id") var id: Int,
        @SerializedName("name") var name: String,
        @SerializedName("is_default") val isDefault: Int
    )

    // Groups an option with its values, keeping the order they have in the JSON list.
    data class FavAttribute(
        @SerializedName("option") var option: FavOption,
        @SerializedName("values") var values: List<FavValue>
    )
}
