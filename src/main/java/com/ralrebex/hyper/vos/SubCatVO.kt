/*
 * Holds one subcategory parsed by Gson, tied to its parent category through parentId.
 */
package com.ralrebex.hyper.vos

import com.google.gson.annotations.SerializedName

/**
 * Plain class, so no generated equals or copy; only sortOrder may be null.
 */
class SubCatVO
    (
    @SerializedName("categories_id"    ) var id             : Int,
    @SerializedName("categories_image" ) var imageUrl           : String,
    @SerializedName("categories_icon"  ) var iconUrl           : String,
    @SerializedName("parent_id"        ) var parentId       : Int,
    @SerializedName("sort_order"       ) var sortOrder      : String?,
    @SerializedName("categories_slug"  ) var categoriesSlug : String
)
