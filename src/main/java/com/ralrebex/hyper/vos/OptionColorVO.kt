/*
 * Pairs one option id with a single value's id and name, mapped from JSON keys by Gson.
 */
package com.ralrebex.hyper.vos

import com.google.gson.annotations.SerializedName

data class OptionColorVO(

        @SerializedName("products_options_id")
        var optionId: Int,
        @SerializedName("options_values_name")
        var optionValueName: String,
        @SerializedName("products_options_values_id")
        var optionValueId: Int
)
