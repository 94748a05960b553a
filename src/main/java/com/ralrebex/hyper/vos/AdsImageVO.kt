/*
 * Holds one slider entry that Gson reads from JSON.
 */
package com.ralrebex.hyper.vos

import com.google.gson.annotations.SerializedName

/**
 * The JSON key sliders fills imagelink.
 */
class AdsImageVO(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("sliders")
    var imagelink: String
)
