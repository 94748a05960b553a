/*
 * Runs six UserVO text fields (street address, city, township, suburb, first name and last name)
 * through RabbitConverterJava.uni2zg and writes each result back into the same object.
 */
package com.ralrebex.hyper.mapper

import com.ralrebex.hyper.utils.RabbitConverterJava
import com.ralrebex.hyper.vos.UserVO

import javax.inject.Inject

class UserVOLanguageMapper @Inject constructor(){

    fun mapToZawgyi(userVO: UserVO): UserVO {
        userVO.entryStreetAddress = RabbitConverterJava.uni2zg(userVO.entryStreetAddress)
        userVO.entryCity = RabbitConverterJava.uni2zg(userVO.entryCity)
        userVO.township = RabbitConverterJava.uni2zg(userVO.township)
        userVO.entrySuburb = RabbitConverterJava.uni2zg(userVO.entrySuburb)
        userVO.firstName = RabbitConverterJava.uni2zg(userVO.firstName)
        userVO.lastName = RabbitConverterJava.uni2zg(userVO.lastName)
        // The caller's object is changed in place, and the returned reference is that same object,
        // not a copy.
        return userVO
    }

}
