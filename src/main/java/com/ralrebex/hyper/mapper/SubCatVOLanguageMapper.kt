/*
 * Converts the categoriesSlug text of SubCatVO objects with RabbitConverterJava.uni2zg, for a
 * single item or a whole list, changing each item in place.
 */
package com.ralrebex.hyper.mapper

import com.ralrebex.hyper.utils.RabbitConverterJava
import com.ralrebex.hyper.vos.SubCatVO

import java.util.ArrayList

import javax.inject.Inject

class SubCatVOLanguageMapper @Inject constructor(){

    fun map2Zg(list: ArrayList<SubCatVO>): ArrayList<SubCatVO> {
        val newList = ArrayList<SubCatVO>()
        // The new list holds the same, already changed objects, so the items of the input list are
        // altered too.
        list.forEach { newList.add(map2Zg(it)) }
        return newList
    }

    fun map2Zg(item: SubCatVO): SubCatVO {
        item.categoriesSlug = RabbitConverterJava.uni2zg(item.categoriesSlug)
        return item
    }

}
