/*
 * Gson model of the favourite list reply; the items sit under data.items, and data itself is
 * nullable.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName
import com.ralrebex.hyper.vos.FavItemVO

class FavListResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: FavListResponse.Items?
) {

    class Items(@SerializedName("items")
                var favList: List<FavItemVO>)
}
