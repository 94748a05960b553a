/*
 * Gson model of a favourite toggle reply; data is nullable, so callers must handle a reply without
 * it.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName

class AddToFavResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: FavItemRes?
)
