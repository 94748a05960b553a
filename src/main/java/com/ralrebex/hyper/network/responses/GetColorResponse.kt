/*
 * Gson model of a colour option reply: status, message and a list of OptionColorVO under data that
 * is declared non-null.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName
import com.ralrebex.hyper.vos.OptionColorVO

import java.util.ArrayList

class GetColorResponse(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: ArrayList<OptionColorVO>
)
