/*
 * Gson fills this coupon reply from JSON. couponDiscount is the only nullable field, so a reply
 * without coupon_discount gives null.
 */
package com.ralrebex.hyper.vos

import com.google.gson.annotations.SerializedName

data class CouponVO(
    @SerializedName("code")
    val code: Int,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("coupon_discount")
    val couponDiscount: Double?
)
