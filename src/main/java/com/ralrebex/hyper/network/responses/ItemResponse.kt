/*
 * Gson model of an item list reply: code, status and message, with the items nested in Items under
 * the "data" key.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName
import com.ralrebex.hyper.vos.ItemVO

import java.util.ArrayList

class ItemResponse(
    @SerializedName("code")
    var code: Int,

    @SerializedName("status")
    var status: Boolean,

    @SerializedName("message")
    var message: String,

    @SerializedName("data")
    var data: ItemResponse.Items
){

    /**
     * itemsCount comes from its own "itemscount" key rather than from the size of itemList.
     */
    class Items(@SerializedName("items")
                var itemList:ArrayList<ItemVO>,
                @SerializedName("itemscount")
                var itemsCount: Int)
}
