/*
 * Gson-mapped reply to registration, holding a status code, a success flag, a message and the
 * returned Item.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName

class RegisterResponse(
    @SerializedName("code")
    var code:Int,
    @SerializedName("status")
    var status:Boolean,
    @SerializedName("message")
    var message:String,
    @SerializedName("data")
    var data: Item
)
