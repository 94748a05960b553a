/*
 * Gson model of a profile reply: code, status and message, with a nullable UserVO read from the
 * "data" key.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName
import com.ralrebex.hyper.vos.UserVO

data class ProfileResponse (
    @SerializedName("code"  ) var code    : Int,
    @SerializedName("status") var status  : Boolean,
    @SerializedName("message") var message :String,
    @SerializedName("data") var user : UserVO?

){
}
