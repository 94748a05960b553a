/*
 * Gson model of a category list reply; data is nullable, so readers need a null check before using
 * the list.
 */
package com.ralrebex.hyper.network.responses

import com.google.gson.annotations.SerializedName
import com.ralrebex.hyper.vos.CatVO

import java.util.ArrayList

class CategoryListResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: ArrayList<CatVO>?
)
