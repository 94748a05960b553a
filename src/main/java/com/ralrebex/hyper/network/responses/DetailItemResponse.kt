/*
 * Gson model wrapping a single ItemVO in its data field.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName
import com.ralrebex.hyper.vos.ItemVO

class DetailItemResponse(
    @SerializedName("data")
    var data: ItemVO
)
