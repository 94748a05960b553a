/*
 * Gson model of the cart list reply, where the lines sit under data.items as CartVO entries.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName
import com.ralrebex.hyper.vos.CartVO

import java.util.ArrayList

class CartListResponse(
    @SerializedName("data")
    var data: CartListResponse.Items
) {

    class Items(@SerializedName("items")
                var items: ArrayList<CartVO>)
}
