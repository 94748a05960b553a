/*
 * Holds one township parsed by Gson, with the delivery fee charged there and its city id.
 */
package com.ralrebex.hyper.vos

import com.google.gson.annotations.SerializedName

data class TownshipVO
    (
    @SerializedName("township_id"   ) val townshipId   : Int,
    @SerializedName("township_name") val townshipName : String,
    @SerializedName("delivery_fees"    ) val deliveryFees    : Int,
    @SerializedName("city_id"     ) var cityId     : Int,
)
