/*
 * Gson binds a customer profile from JSON, matching each property to its SerializedName key. Only
 * gender, firstName and lastName are var, so only they can change after parsing. The token
 * property reads remember_token, while authToken reads the key token.
 */
package com.ralrebex.hyper.vos

import com.google.gson.annotations.SerializedName

/**
 * The empty constructor passes fourteen values in declaration order, so defaultAddressId gets 0
 * rather than null.
 */
data class CustomerVO(
    @SerializedName("customers_id")
    val id: Int,
    @SerializedName("customers_gender")
    var gender: String,
    @SerializedName("customers_firstname")
    var firstName: String,
    @SerializedName("customers_lastname")
    var lastName: String,
    @SerializedName("customers_dob")
    val dob: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("customers_default_address_id")
    val defaultAddressId: Int?,
    @SerializedName("customers_telephone")
    val telephone: String,
    @SerializedName("isActive")
    val isActive: Int,
    @SerializedName("fb_id")
    val fbId: String,
    @SerializedName("customers_picture")
    val picture: String,
    @SerializedName("remember_token")
    val token: String,
    @SerializedName("token")
    val authToken: String
) {

    // Empty customer with zero ids and blank strings
    constructor() : this(0, "", "", "", "", "", "", 0, "", 0, "", "", "", "")
}
