/*
 * Describes one selectable value of a product option, read by Gson from JSON. Each constructor
 * property uses a field-targeted SerializedName, so the annotation sits on the backing field where
 * Gson looks for it. The class combines the attribute link (product, option and value ids, price
 * with its prefix, and default flag) with the value's descriptive row, language and names.
 */
package com.ralrebex.hyper.vos

import com.google.gson.annotations.SerializedName

/**
 * Only optionValueName is var, so it alone can be reassigned after parsing.
 */
class OptionItemVO(@field:SerializedName("products_attributes_id")
                   val attributesId: Int, @field:SerializedName("products_id")
                   val productId: Int, @field:SerializedName("options_id")
                   val optionId: Int, @field:SerializedName("options_values_id")
                   val optionValuesId: Int, @field:SerializedName("options_values_price")
                   val optionValuePrice: String, @field:SerializedName("price_prefix")
                   val pricePrefix: String, @field:SerializedName("is_default")
                   val isDefault: Int, @field:SerializedName("products_options_values_id")
                   val productOptionValuesId: Int, @field:SerializedName("products_options_id")
                   val productOptionId: Int, @field:SerializedName("products_options_values_name")
                   val productOptionValueName: String, @field:SerializedName("products_options_values_descriptions_id")
                   val productOptionValueDescriptionId: Int, @field:SerializedName("language_id")
                   val languageId: Int, @field:SerializedName("options_values_name")
                   var optionValueName: String)
