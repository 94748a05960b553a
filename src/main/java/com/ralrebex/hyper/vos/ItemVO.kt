/*
 * Holds one product record that Gson reads from JSON, with each property bound to a snake_case key
 * through its SerializedName annotation. There is a no-argument constructor, so Gson can create
 * the object and fill only the keys it finds. Absent keys keep the defaults declared here: 0 for
 * numbers, empty text for most strings, "0" for originalPrice and fresh empty lists. Each
 * attribute entry is an OptionVO carrying its own OptionItemVO list, so parsing one item builds
 * the whole option tree.
 */
package com.ralrebex.hyper.vos

import com.google.gson.annotations.SerializedName

class ItemVO {
    /**
     * The one-Int constructor sets only this property, and the no-argument constructor sets it to
     * 0, which matches its initializer.
     */
    @SerializedName("products_id")
    var id = 0

    @SerializedName("products_quantity")
    var quantity = 0

    @SerializedName("products_model")
    var model = ""

    @SerializedName("products_image")
    var imageLink = ""

    /**
     * Kept as text exactly as received, so any arithmetic or formatting needs the caller to parse
     * it first.
     */
    @SerializedName("products_price")
    var price = ""

    @SerializedName("products_weight")
    var weight = ""

    @SerializedName("products_weight_unit")
    var weightUnit = ""

    @SerializedName("products_status")
    var status = 0

    @SerializedName("products_tax_class_id")
    var taxClassId = 0

    @SerializedName("manufacturers_id")
    var manufactureId = 0

    @SerializedName("products_ordered")
    var order = 0

    @SerializedName("products_liked")
    var like = 0

    @SerializedName("low_limit")
    var lowLimit = 0

    @SerializedName("is_feature")
    var isFeature = 0

    @SerializedName("products_slug")
    var slug = ""

    @SerializedName("products_type")
    var type = 0

    @SerializedName("products_min_order")
    var minOrder = 0

    @SerializedName("products_max_stock")
    var maxStock = 0

    @SerializedName("language_id")
    var languageId = 0

    @SerializedName("products_name")
    var name = ""

    @SerializedName("products_description")
    var description = ""

    @SerializedName("products_url")
    var productUrl = ""

    @SerializedName("products_viewed")
    var viewCount = 0

    /**
     * Each instance starts with its own empty list, and each element holds a nested OptionItemVO
     * list.
     */
    @SerializedName("attribute")
    var attribute: MutableList<OptionVO> = ArrayList()

    @SerializedName("isLiked")
    var isLiked = 0

    @SerializedName("sliders")
    var sliders: MutableList<String> = ArrayList()

    /**
     * Unlike the other text properties, this defaults to "0" when the key is absent.
     */
    @SerializedName("products_original_price")
    var originalPrice = "0"

    /**
     * Assigns every property from its argument. The two lists are stored by reference, so the
     * caller and this object share them.
     */
    constructor(id: Int, quantity: Int, model: String, imageLink: String, price: String,
                weight: String, weightUnit: String, status: Int, taxClassId: Int, manufactureId: Int,
                order: Int, like: Int, lowLimit: Int, isFeature: Int, slug: String, type: Int, minOrder: Int,
                maxStock: Int, languageId: Int, name: String, description: String, productUrl: String,
                viewCount: Int, attribute: MutableList<OptionVO>, isLiked: Int, sliders: MutableList<String>,
                originalPrice: String) {
        this.id = id
        this.quantity = quantity
        this.model = model
        this.imageLink = imageLink
        this.price = price
        this.weight = weight
        this.weightUnit = weightUnit
        this.status = status
        this.taxClassId = taxClassId
        this.manufactureId = manufactureId
        this.order = order
        this.like = like
        this.lowLimit = lowLimit
        this.isFeature = isFeature
        this.slug = slug
        this.type = type
        this.minOrder = minOrder
        this.maxStock = maxStock
        this.languageId = languageId
        this.name = name
        this.description = description
        this.productUrl = productUrl
        this.viewCount = viewCount
        this.attribute = attribute
        this.isLiked = isLiked
        this.sliders = sliders
        this.originalPrice = originalPrice
    }

    constructor() {
        id = 0
    }

    /**
     * Sets only id, and every other property keeps its declared initializer.
     */
    constructor(id: Int) {
        this.id = id
    }
}
