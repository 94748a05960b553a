/*
 * Converts order text, each ordered product and each product's attributes with
 * RabbitConverterJava.uni2zg, changing the objects and returning them. Nullable order fields are
 * converted only when set. A null product list comes back as an empty one.
 */
package com.ralrebex.hyper.mapper

import com.ralrebex.hyper.utils.RabbitConverterJava
import com.ralrebex.hyper.vos.OrderProduceAttributeVO
import com.ralrebex.hyper.vos.OrderProductVO
import com.ralrebex.hyper.vos.OrderVO
import java.util.ArrayList
import javax.inject.Inject

class OrderVOLanguageMapper @Inject constructor() {

    fun mapToZawgyi(list: List<OrderVO>): ArrayList<OrderVO> {
        val zgList = ArrayList<OrderVO>()
        for (item in list){
            zgList.add(mapToZawgyi(item))
        }
        return zgList
    }

    fun mapToZawgyi(item: OrderVO): OrderVO {
        item.run {
            status = RabbitConverterJava.uni2zg(status)
            // cmt, paymentMethod and deliveryAddress are checked for null first, so absent values
            // stay null; status gets no such check.
            if (cmt != null) cmt = RabbitConverterJava.uni2zg(cmt)
            // Products are replaced with a new list, which is never null even when the order had
            // none.
            products = mapToZawgyi(products)
            if (paymentMethod != null) paymentMethod = RabbitConverterJava.uni2zg(paymentMethod)
            if (deliveryAddress != null) deliveryAddress = RabbitConverterJava.uni2zg(deliveryAddress)
        }
        return item
    }

    fun mapToZawgyi(list: List<OrderProductVO>?): List<OrderProductVO>? {
        val zgList = ArrayList<OrderProductVO>()
        list?.run {
            // Returning early on an empty list gives the same empty result the loop would.
            if (isEmpty()) return zgList
            for (item in list){
                zgList.add(mapToZawgyi(item))
            }
        }
        return zgList
    }

    fun mapToZawgyi(orderProduct: OrderProductVO): OrderProductVO {
        orderProduct.run {
            name = RabbitConverterJava.uni2zg(name)
            model = RabbitConverterJava.uni2zg(model)
            // productModel is skipped when null or empty, so it keeps its value.
            if (!productModel.isNullOrEmpty())
                productModel = RabbitConverterJava.uni2zg(productModel)
            attribute = mapToZawgyii(attribute)
        }
        return orderProduct
    }

    fun mapToZawgyii(list: List<OrderProduceAttributeVO>): List<OrderProduceAttributeVO> {
        val zgList = ArrayList<OrderProduceAttributeVO>()
        for (item in list){
            zgList.add(mapToZawgyi(item))
        }
        return zgList

    }

    fun mapToZawgyi(orderProductAttribute: OrderProduceAttributeVO): OrderProduceAttributeVO {
        orderProductAttribute.run {
            productOption = RabbitConverterJava.uni2zg(productOption)
            productOptionValue = RabbitConverterJava.uni2zg(productOptionValue)
        }
        return orderProductAttribute
    }
}
