/*
 * Converts cart entries, and the attribute lists nested in them, with RabbitConverterJava.uni2zg.
 * The list overloads build fresh ArrayLists but fill them with the same objects. The item
 * overloads change those objects in place, so the caller's original elements end up converted too.
 */
package com.ralrebex.hyper.mapper

import com.ralrebex.hyper.utils.RabbitConverterJava
import com.ralrebex.hyper.vos.AttributeVO
import com.ralrebex.hyper.vos.CartVO
import java.util.ArrayList
import javax.inject.Inject

class CartVOLanguageMapper @Inject constructor() {
    /**
     * Input order is kept, and an empty list gives an empty new list.
     */
    fun mapToZawgyi(list: ArrayList<CartVO>): ArrayList<CartVO> {
        val zgCart = ArrayList<CartVO>()
        for (item in list){
            zgCart.add(mapToZawgyi(item))
        }
        return zgCart
    }

    fun mapToZawgyi(item: CartVO): CartVO {
        item.run {
            productName = RabbitConverterJava.uni2zg(productName)
            productSlug = RabbitConverterJava.uni2zg(productSlug)
            // Replaces the attribute list with a new list that holds the same attributes, now
            // converted.
            attribute = mapToZawgyi(attribute)
        }
        return item
    }

    fun mapToZawgyi(list: List<AttributeVO>): List<AttributeVO>{
        val zgAttract = ArrayList<AttributeVO>()
        for (item in list){
            zgAttract.add(mapToZawgyi(item))
        }
        return zgAttract
    }

    fun mapToZawgyi(attribute: AttributeVO): AttributeVO {
        attribute.run {
            name = RabbitConverterJava.uni2zg(name)
            value = RabbitConverterJava.uni2zg(value)
            valuePrice = RabbitConverterJava.uni2zg(valuePrice)
            prefix = RabbitConverterJava.uni2zg(prefix)
        }
        return attribute
    }
}
