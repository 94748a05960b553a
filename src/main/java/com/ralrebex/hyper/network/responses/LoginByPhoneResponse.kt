/*
 * Gson model of a phone login reply: code, status and message, plus a nullable data object that
 * wraps a CustomerVO under "customer", so callers null-check data first.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName
import com.ralrebex.hyper.vos.CustomerVO

data class LoginByPhoneResponse(
    @SerializedName(value = "code")
    var code: Int,
    @SerializedName(value = "status")
    var status: Boolean,
    @SerializedName(value = "message")
    var message: String,
    @SerializedName(value = "data")
    var data: Customer?
    ){
    data class Customer (
            @SerializedName(value = "customer")
            var customer:CustomerVO
            )

}
