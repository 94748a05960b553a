/*
 * Gson maps the JSON keys city_id and city_name onto one city record.
 */
package com.ralrebex.hyper.vos

import com.google.gson.annotations.SerializedName

data class CityVO(

    @SerializedName("city_id")
    val cityId: Int,

    @SerializedName("city_name")
    val cityName: String,
)
