/*
 * Gson-mapped reply for the city and township lookup: data holds the cities, and each city carries
 * its own list of townships from the nested township key.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class UpdateCityTownshipResponse(
    @SerializedName("code")
    var code : Int,
    @SerializedName("status") var status: Boolean,
    @SerializedName("message") var message : String,
    @SerializedName("data") var data : ArrayList<CityResponse>
){
    data class CityResponse(
        @SerializedName("city_id") var cityId : Int,
        @SerializedName("city_name") var cityName : String,
        @SerializedName("township") var townshipList: ArrayList<TownshipResponse>
    )
    /**
     * The delivery fee is stored per township as a whole number, so two townships in the same city
     * can have different fees.
     */
    data class TownshipResponse(
        @SerializedName("township_id") var townshipId : Int,
        @SerializedName("township_name") var townshipName : String,
        @SerializedName("delivery_fees") var deliveryFees : Int
    )
}
