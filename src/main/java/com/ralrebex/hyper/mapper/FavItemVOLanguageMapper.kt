/*
 * Converts every text field of a favourite item with RabbitConverterJava.uni2zg, going down
 * through its attributes and each attribute's option and value list. Each level's single-object
 * method edits the object in place and calls the next level for its nested field. Each list method
 * wraps the results in a new ArrayList that holds the same objects. The option and the value list
 * go through the mapToZawgyii overloads.
 */
package com.ralrebex.hyper.mapper

import com.ralrebex.hyper.utils.RabbitConverterJava
import com.ralrebex.hyper.vos.FavItemVO
import java.util.ArrayList
import javax.inject.Inject

class FavItemVOLanguageMapper @Inject constructor() {
    fun mapToZawgyi(list: List<FavItemVO>):ArrayList<FavItemVO> {
        val zgList = ArrayList<FavItemVO>()
        for (input in list){
            zgList.add(mapToZawgyi(input))
        }
        return zgList
    }

    fun mapToZawgyi(item: FavItemVO): FavItemVO {
        item.run {
            model = RabbitConverterJava.uni2zg(model)
            price = RabbitConverterJava.uni2zg(price)
            weight = RabbitConverterJava.uni2zg(weight)
            weightUnit = RabbitConverterJava.uni2zg(weightUnit)
            slug = RabbitConverterJava.uni2zg(slug)
            name = RabbitConverterJava.uni2zg(name)
            // The attribute list is swapped for a new list. Anything else that holds the old list
            // still sees the same attribute objects, already converted.
            attribute = mapToZawgyi(attribute)
        }
        return item
    }

    fun mapToZawgyi(list: List<FavItemVO.FavAttribute>):List<FavItemVO.FavAttribute> {
        val zgList = ArrayList<FavItemVO.FavAttribute>()
        for (item in list){
            zgList.add(mapToZawgyi(item))
        }
        return zgList
    }
    fun mapToZawgyi(favAttribute: FavItemVO.FavAttribute):FavItemVO.FavAttribute {
        favAttribute.run {
            // option is a single FavOption, so it goes to the mapToZawgyii overload, as does the
            // values list.
            option = mapToZawgyii(option)
            values = mapToZawgyii(values)
        }
        return favAttribute
    }

    fun mapToZawgyii(favOption: FavItemVO.FavOption):FavItemVO.FavOption {
        favOption.run {
            name = RabbitConverterJava.uni2zg(name)
        }
        return favOption
    }

    fun mapToZawgyii(list: List<FavItemVO.FavValue>):List<FavItemVO.FavValue>{
        val zgList = ArrayList<FavItemVO.FavValue>()
        for (item in list) {
            zgList.add(mapToZawgyi(item))
        }
        return zgList
    }

    fun mapToZawgyi(favValue: FavItemVO.FavValue):FavItemVO.FavValue {
        favValue.run {
            price = RabbitConverterJava.uni2zg(price)
            value = RabbitConverterJava.uni2zg(value)
            pricePrefix = RabbitConverterJava.uni2zg(pricePrefix)
        }
        return favValue
    }
}
