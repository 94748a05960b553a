/*
 * Converts the gender, first-name and last-name strings of a CustomerVO with RabbitConverterJava.
 * One method uses uni2zg and the other zg2uni, and both change and return the given object.
 */
package com.ralrebex.hyper.mapper

import com.ralrebex.hyper.utils.RabbitConverterJava
import com.ralrebex.hyper.vos.CustomerVO
import javax.inject.Inject

class CustomerVOLanguageMapper @Inject constructor(){
    /**
     * A null input is passed through unchanged as null.
     */
    fun mapToZawgyi(customerVO: CustomerVO?): CustomerVO? {
        customerVO?.run {
            gender = RabbitConverterJava.uni2zg(gender)
            firstName = RabbitConverterJava.uni2zg(firstName)
            lastName = RabbitConverterJava.uni2zg(lastName)
        }
        return customerVO
    }

    fun mapToUnicode(customerVO: CustomerVO): CustomerVO {
        customerVO.run {
            gender = RabbitConverterJava.zg2uni(gender)
            firstName = RabbitConverterJava.zg2uni(firstName)
            lastName = RabbitConverterJava.zg2uni(lastName)
        }
        return customerVO
    }
}
