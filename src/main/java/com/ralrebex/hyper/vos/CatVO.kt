/*
 * Holds one category as Gson reads it from JSON. The parent id links it to another category, and
 * the sort order may be null.
 */
package com.ralrebex.hyper.vos

import com.google.gson.annotations.SerializedName

class CatVO(@SerializedName("categories_id")
            var id: Int,
            @SerializedName("categories_name")
            var title: String,
            @SerializedName("categories_image")
            var imageUrl: String,
            @SerializedName("categories_icon")
            var iconUrl: String,
            @SerializedName("parent_id")
            var parentId: Int,
            @SerializedName("sort_order")
            var sortOrder: String?,
            @SerializedName("categories_slug")
            var categoriesSlug: String,
            @SerializedName("categories_description_id")
            var descriptionId: Int,
            @SerializedName("language_id")
            var language_id: Int) {

    /**
     * Builds a category from only an id, a title and an icon. The image URL, sort order and slug
     * become empty strings, and the remaining ids become 0.
     */
    constructor(id: Int, title: String, iconUrl: String) : this(id, title, "", iconUrl, 0, "", "", 0, 0)

}
