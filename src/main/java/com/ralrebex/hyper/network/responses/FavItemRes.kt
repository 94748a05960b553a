/*
 * Nested favourite result; success is a string code, such as "1" or "2", not a boolean.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName

class FavItemRes(
    @SerializedName("success")
    var success: String,
    @SerializedName("message")
    var message: String
)
