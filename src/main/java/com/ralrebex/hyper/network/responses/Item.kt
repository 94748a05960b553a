/*
 * Gson model holding one nullable CustomerVO read from the "customer" key.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName
import com.ralrebex.hyper.vos.CustomerVO

class Item(

    @SerializedName("customer")
    val customerVO: CustomerVO?

)
