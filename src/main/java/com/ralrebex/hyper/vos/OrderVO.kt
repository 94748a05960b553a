/*
 * Holds one order as Gson parses it, binding each property to the JSON key in its @SerializedName
 * annotation. Prices and the purchase date stay as strings, while quantity, status id, delivery
 * fee and coupon discount are integers.
 */
package com.ralrebex.hyper.vos

import com.google.gson.annotations.SerializedName

/**
 * Products, cmt, customizedId, paymentMethod, deliveryAddress and couponCode are nullable, so code
 * reading them must handle a key that is absent or null.
 */
data class OrderVO
    (
    @SerializedName("orders_id"   ) var id             : Int,
    @SerializedName("order_price" ) var price          : String,
    @SerializedName("date_purchased"    ) var datePurchased     : String,
    @SerializedName("total_quantity" ) val totalQuantity : Int,
    @SerializedName("products"    ) var products       : List<OrderProductVO>?,
    @SerializedName("total_price" ) var totalPrice     : String,
    @SerializedName("orders_status_id" ) var statusId   : Int,
    @SerializedName("orders_status" ) var status   : String,
    @SerializedName("cmt" ) var cmt   : String?,
    @SerializedName("customized_id"      ) var customizedId : String?,
    @SerializedName("payment_method"      ) var paymentMethod : String?,
    @SerializedName("delivery_address"    ) var deliveryAddress : String?,
    @SerializedName("delivery_fees"   ) var deliveryFee : Int,
    @SerializedName("coupon_code"   ) var couponCode : String?,
    @SerializedName("coupon_discount"   ) var couponDiscount : Int,
)
