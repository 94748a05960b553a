/*
 * Holds one address as Gson reads it from JSON, pairing the township and city names with their
 * numeric ids.
 */
package com.ralrebex.hyper.vos

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two addresses are equal when all six fields match.
 */
data class AddressVO(
    @SerializedName("entry_street_address")
    var entryStreetAddress: String,
    @SerializedName("entry_suburb")
    var entrySuburb: String,
    @SerializedName("township")
    var township: String,
    @SerializedName("entry_city")
    var entryCity: String,
    @SerializedName("city_id")
    var cityId: Int,
    @SerializedName("township_id")
    var townshipId: Int
)
