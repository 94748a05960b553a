/*
 * Request body carrying one coupon code, sent as the JSON field coupon_code.
 */
package com.ralrebex.hyper.network.request

import com.google.gson.annotations.SerializedName

class CheckCoupon(
    @SerializedName("coupon_code")
    var couponCode: String
)
