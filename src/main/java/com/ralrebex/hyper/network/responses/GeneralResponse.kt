/*
 * Gson model for replies that carry only a status flag and a message.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName

class GeneralResponse(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("message")
    var message: String
)
