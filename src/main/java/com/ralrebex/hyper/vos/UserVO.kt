/*
 * Holds one customer record read by Gson, each property bound to its JSON key through
 * @SerializedName.
 */
package com.ralrebex.hyper.vos

import com.google.gson.annotations.SerializedName

/**
 * Only the address and name fields are var and can be changed after parsing; the rest stay fixed,
 * and the city and township ids are kept as strings.
 */
data class UserVO(

		@SerializedName("customers_id")
		val id: Int,

		@SerializedName("customers_picture")
		val picture: String,

		@SerializedName("email")
		val email: String,

		@SerializedName("entry_street_address")
		var entryStreetAddress: String,

		@SerializedName("entry_city")
		var entryCity: String,

		@SerializedName("township")
		var township: String,

		@SerializedName("entry_suburb")
		var entrySuburb: String,

		@SerializedName("customers_firstname")
		var firstName: String,

		@SerializedName("customers_lastname")
		var lastName: String,

		@SerializedName("customers_dob")
		val dob: String,

		@SerializedName("customers_telephone")
		val telephone: String,

		@SerializedName("city_id")
		val cityId: String,

		@SerializedName("township_id")
		val townshipId: String

)
