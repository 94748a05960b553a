/*
 * Passes category titles through RabbitConverterJava.uni2zg and edits each CatVO in place. The
 * list overload returns a new list of those same objects in input order.
 */
package com.ralrebex.hyper.mapper

import com.ralrebex.hyper.utils.RabbitConverterJava
import com.ralrebex.hyper.vos.CatVO
import java.util.ArrayList
import javax.inject.Inject

class CatVOLanguageMapper @Inject constructor() {
    fun map2Zg(list: ArrayList<CatVO>): ArrayList<CatVO> {
        val zgList = ArrayList<CatVO>()
        for (cat in list){
            zgList.add(map2Zg(cat))
        }
        return zgList
    }

    fun map2Zg(item: CatVO): CatVO {
        item.title = RabbitConverterJava.uni2zg(item.title)
        return item
    }
}
