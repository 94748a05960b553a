package com.ralrebex.hyper.feature.requestaddress

/**
 * Callback used by others to get [RequestAddressBottomSheetDialogFragment] callback
 */
interface RequestAddressCallback {
    fun onClickOrder(
        name: String,
        address: String,
        suburb: String,
        township: String,
        city: String,
        phone: String,
        coupon: String,
        cityId: Int,
        townshipId: Int
    )
}
