/*
 * Gson model of the main slider reply; the "status" key lands in the property named boolean, and
 * sliderList may be null.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName
import com.ralrebex.hyper.vos.AdsImageVO

data class MainSliderResponse(
        @SerializedName("code")
    val code : Int,
        @SerializedName("status")
    val boolean : Boolean,
        @SerializedName("message")
    val message : String,
        @SerializedName("data")
    val sliderList : List<AdsImageVO>?
    )
