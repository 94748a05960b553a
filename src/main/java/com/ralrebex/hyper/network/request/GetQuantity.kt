/*
 * Request body for a quantity lookup: a product ID plus the selected attribute IDs.
 */
package com.ralrebex.hyper.network.request

import com.google.gson.annotations.SerializedName

class GetQuantity(
    @SerializedName("products_id")
    var productId: Int,
    @SerializedName("products_attributes_id")
    var attributeIds: Array<Int>
)
