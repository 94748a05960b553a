/*
 * Converts an ItemVO's name, description and slug, then its options and each option's items,
 * through RabbitConverterJava.uni2zg. Conversion runs top-down: item, option list, option,
 * option-item list, option item. Single objects are changed and returned, and lists are rebuilt as
 * new ArrayLists of those same objects.
 */
package com.ralrebex.hyper.mapper

import com.ralrebex.hyper.utils.RabbitConverterJava
import com.ralrebex.hyper.vos.ItemVO
import com.ralrebex.hyper.vos.OptionItemVO
import com.ralrebex.hyper.vos.OptionVO
import java.util.ArrayList
import javax.inject.Inject

class ItemVOLanguageMapper @Inject constructor(){
    fun mapToZawgyi(list: ArrayList<ItemVO>): ArrayList<ItemVO> {
        val zgList = ArrayList<ItemVO>()
        for (input in list){
            zgList.add(mapToZawgyi(input))
        }
        return zgList
    }

    fun mapToZawgyi(item: ItemVO): ItemVO {
        item.run {
            name = RabbitConverterJava.uni2zg(name)
            description = RabbitConverterJava.uni2zg(description)
            slug = RabbitConverterJava.uni2zg(slug)
            // The attribute list of OptionVO resolves to the List<OptionVO> overload below, which
            // returns a MutableList.
            attribute = mapToZawgyi(attribute)
        }
        return item
    }

    fun mapToZawgyi(list: List<OptionVO>): MutableList<OptionVO> {
        val zgList = ArrayList<OptionVO>()
        for (item in list){
            zgList.add(mapToZawgyi(item))
        }
        return zgList
    }

    fun mapToZawgyi(option: OptionVO): OptionVO {
        option.run {
            optionName = RabbitConverterJava.uni2zg(optionName)
            // optionItem goes through mapToZawgyii, which converts each OptionItemVO's
            // optionValueName.
            optionItem = mapToZawgyii(optionItem)
        }
        return option
    }

    fun mapToZawgyii(list: List<OptionItemVO>): List<OptionItemVO> {
        val zgList = ArrayList<OptionItemVO>()
        for (item in list){
            zgList.add(mapToZawgyi(item))
        }
        return zgList
    }

    fun mapToZawgyi(option: OptionItemVO): OptionItemVO {
        option.run {
            optionValueName = RabbitConverterJava.uni2zg(optionValueName)
        }
        return option
    }
}
