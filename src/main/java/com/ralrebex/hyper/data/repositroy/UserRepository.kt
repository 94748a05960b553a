/*
 * Declares user, session, location and counter operations, and RepositoryModule binds
 * UserRepositoryRealImpl as their implementation. The members without suspend return or change
 * values synchronously. The suspend members from updateCityTownFromNetwork onward, all except
 * getAddressCache, must be called from a coroutine.
 */
package com.ralrebex.hyper.data.repositroy

import com.ralrebex.hyper.network.responses.GeneralResponse
import com.ralrebex.hyper.vos.AddressVO
import com.ralrebex.hyper.vos.CityVO
import com.ralrebex.hyper.vos.CustomerVO
import com.ralrebex.hyper.vos.TownshipVO
import com.ralrebex.hyper.vos.UserVO

interface UserRepository {
    fun getToken(): String
    /**
     * This can return null, so callers must handle a missing CustomerVO, and getAddressCache's
     * AddressVO can be null in the same way.
     */
    fun getUserInfoCache(): CustomerVO?
    fun getCityList(): ArrayList<CityVO>
    fun getCartCount(): Int
    fun getFavCount(): Int
    fun getProfilePictureUrl(): String
    fun isLogIn(): Boolean
    fun getCurrentLanguage(): String
    fun isFirstTime(): Boolean

    fun getTownshipByCityId(cityId: Int): ArrayList<TownshipVO>
    fun getDeliveryFeeByTownship(townshipId: Int): Int
    fun setNotFirstTime()
    fun updateLanguage(language: String)
    fun updateCartCount(newCount: Int)
    /**
     * These take no argument, unlike updateCartCount, which receives the new value, and the
     * favourite counter methods below come in the same pair of forms.
     */
    fun addCartCount()
    fun removeCartCount()
    fun updateFavCount(newCount: Int)
    fun addFavCount()
    fun removeFavCount()
    fun putAddressCache(addressVO: AddressVO)
    fun saveProfilePictureUrl(url: String)

    fun clearAllData()
    fun updateUserInfo(customerVO: CustomerVO)
    fun logOut()

    suspend fun updateCityTownFromNetwork()
    suspend fun customLogIn(phoneNo: String, password: String): CustomerVO
    suspend fun register(name: String, token: String, gender: String, id: String, email: String): CustomerVO
    suspend fun registerByPhoneNo(name: String, phone: String, gender: String, dob: String, password: String): CustomerVO
    suspend fun resetPassword(phoneNo: String, newPassword: String): GeneralResponse
    /**
     * Unlike the members around it, this is not suspend, so it can be called outside a coroutine.
     */
    fun getAddressCache(): AddressVO?
    suspend fun updateAddressNetwork(addressVO: AddressVO):String
    suspend fun updateProfileNetork(firstName: String, lastName: String, dob: String, phNo: String): GeneralResponse
    suspend fun getProfileInfoNetwork(): UserVO
}
