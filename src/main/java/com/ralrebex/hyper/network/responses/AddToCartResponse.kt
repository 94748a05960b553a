/*
 * Gson model of an add-to-cart reply that holds only its message field.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName

class AddToCartResponse(
    @SerializedName("message")
    var message: String
)
