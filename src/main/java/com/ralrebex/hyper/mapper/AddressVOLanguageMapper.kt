/*
 * Runs the four text fields of an AddressVO through RabbitConverterJava, one direction in each
 * method. Each method changes the passed object in place and hands back that same instance.
 */
package com.ralrebex.hyper.mapper

import com.ralrebex.hyper.utils.RabbitConverterJava
import com.ralrebex.hyper.vos.AddressVO
import javax.inject.Inject

class AddressVOLanguageMapper @Inject constructor() {
    /**
     * A null address is skipped by the safe call, and null is returned.
     */
    fun mapToZawgyi(address: AddressVO?):AddressVO? {
        address?.run {
            entrySuburb = RabbitConverterJava.uni2zg(entrySuburb)
            entryCity = RabbitConverterJava.uni2zg(entryCity)
            township = RabbitConverterJava.uni2zg(township)
            entryStreetAddress = RabbitConverterJava.uni2zg(entryStreetAddress)
        }
        return address
    }

    fun mapToUnicode(address: AddressVO):AddressVO {
        address.run {
            entrySuburb = RabbitConverterJava.zg2uni(entrySuburb)
            entryCity = RabbitConverterJava.zg2uni(entryCity)
            township = RabbitConverterJava.zg2uni(township)
            entryStreetAddress = RabbitConverterJava.zg2uni(entryStreetAddress)
        }
        return address
    }
}
