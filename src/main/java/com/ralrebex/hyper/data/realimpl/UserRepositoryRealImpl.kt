/*
 * Keeps the signed-in customer, address, language, cart and favourite counters, first-launch flag
 * and profile picture URL in SharedPreferences, and reads cities and townships from the local SQL
 * database. The customer and address are stored as Gson JSON strings; the counters and flag are
 * stored as ints. Each network method wraps a UserService Retrofit call in suspendCoroutine, so
 * the caller suspends until a callback resumes it with a value or an exception. Most calls hand
 * the continuation, and usually this repository, to separate callback classes; customLogIn handles
 * its response inline. The cached customer from getUserInfoCache is the single source for
 * getToken, isLogIn and the two merge updates, and those merges write nothing when no customer is
 * cached.
 */
package com.ralrebex.hyper.data.realimpl

import android.content.SharedPreferences
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.gson.Gson
import com.ralrebex.hyper.Database
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.network.responses.GeneralResponse
import com.ralrebex.hyper.network.responses.LoginByPhoneResponse
import com.ralrebex.hyper.network.service.UserService
import com.ralrebex.hyper.utils.Constants
import com.ralrebex.hyper.vos.AddressVO
import com.ralrebex.hyper.vos.CityVO
import com.ralrebex.hyper.vos.CustomerVO
import com.ralrebex.hyper.vos.TownshipVO
import com.ralrebex.hyper.vos.UserVO
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reached through the UserRepository interface. The database is internal rather than private, so
 * other code in the same module can use it directly.
 */
class UserRepositoryRealImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    internal val database: Database,
    private val userService: UserService
) : UserRepository {

    /**
     * Preference keys, the language codes kept under ARG_LAN, and the two int values used for the
     * first-launch flag.
     */
    companion object {
        const val ARG_USER = "hyper_user"
        const val ARG_ADDRESS = "hyper_address"
        const val ARG_LAN = "hyper_language"
        const val ARG_FAV_COUNT = "hyper_fav_count"
        const val ARG_CART_COUNT = "hyper_cart_count"
        const val ARG_IS_FIRST_TIME = "is_first_time"
        const val ARG_PROFILE_URL = "hyper_profile_url"

        const val LAN_UNI = "uni"
        const val LAN_ZG = "zg"
        const val LAN_EN = "en"

        /**
         * Also the default read for ARG_IS_FIRST_TIME, so a fresh install with no stored value
         * counts as a first launch.
         */
        const val PARAM_FIRST_TIME = 1
        const val PARAM_NPT_FIRST_TIME = 2
    }

    override fun getToken(): String {
        // The non-null default turns a missing key into an empty string, and an empty string gives
        // an empty token.
        val user = sharedPreferences.getString(ARG_USER, "")!!
        return if (user.isNotEmpty()) {
            val gson = Gson()
            // Returns authToken, not the separate token field that CustomerVO also carries.
            gson.fromJson(user, CustomerVO::class.java).authToken
        } else {
            ""
        }
    }

    /**
     * Returns null when no customer is stored. The merge methods below rely on this to skip their
     * update.
     */
    override fun getUserInfoCache(): CustomerVO? {
        val user = sharedPreferences.getString(ARG_USER, "")!!
        return if (user.isNotEmpty()) {
            val gson = Gson()
            gson.fromJson(user, CustomerVO::class.java)
        } else {
            null
        }
    }

    override fun getCurrentLanguage(): String {
        // Falls back to English until updateLanguage stores a choice.
        return sharedPreferences.getString(ARG_LAN, LAN_EN)!!
    }

    override fun updateLanguage(language: String) {
        val editor = sharedPreferences.edit()
        editor.putString(ARG_LAN, language)
        editor.apply()
    }

    /**
     * Replaces the whole stored customer. apply() makes the new value visible to later reads right
     * away and writes it to disk in the background.
     */
    override fun updateUserInfo(customerVO: CustomerVO) {
        val listString = Gson().toJson(customerVO)
        val editor = sharedPreferences.edit()
        editor.putString(ARG_USER, listString)
        editor.apply()
    }

    /**
     * Suspends until the callback resumes the continuation. If the callback never resumes it, the
     * caller stays suspended.
     */
    override suspend fun updateCityTownFromNetwork() {
        return suspendCoroutine { continuation ->
            userService.updateCityTownship().enqueue(
                UserRepositoryRealImplUpdateCityTownFromNetworkCallback(
                    continuation,
                    this
                )
            )
        }
    }

    /**
     * Database ids are Long, and they are narrowed to Int for CityVO.
     */
    override fun getCityList(): ArrayList<CityVO> {

        val cityList = ArrayList<CityVO>()

        database.cityQueries.select_all().executeAsList().forEach { city ->
            cityList.add(CityVO(city.cityId.toInt(), city.cityName))
        }

        return cityList
    }

    override fun getTownshipByCityId(cityId: Int): ArrayList<TownshipVO> {

        val townshipList = ArrayList<TownshipVO>()

        // The Int city id is widened to Long to match the query parameter.
        database.townshipQueries.select_by_city_id(cityId.toLong())
            .executeAsList().forEach { township ->
                townshipList.add(
                    TownshipVO(
                        township.townshipId.toInt(),
                        township.townshipName,
                        township.deliveryFee.toInt(),
                        township.cityId.toInt()
                    )
                )
            }

        return townshipList
    }

    override suspend fun register(
        name: String,
        token: String,
        gender: String,
        id: String,
        email: String,
    ): CustomerVO = suspendCoroutine { continuation ->

        userService.register(name, token, gender, id, email).enqueue(
            UserRepositoryRealImplRegisterCallback(
                continuation, this
            )
        )
    }

    override suspend fun getProfileInfoNetwork(): UserVO {

        return suspendCoroutine { continuation ->
            userService.getUserProfile().enqueue(
                UserRepositoryRealImplGetProfileInfoNetworkCallback(continuation, this)
            )

        }
    }

    /**
     * Copies names, dob, email, telephone and picture from the server profile onto the cached
     * customer. It keeps id, gender, userName, default address, active flag, fbId, token and
     * authToken. With no cached customer the merge is skipped, but the address is still written.
     */
    internal fun updateUserInfo(userVO: UserVO) {

        getUserInfoCache()?.let { lastCustomerVO ->
            updateUserInfo(
                CustomerVO(
                    lastCustomerVO.id, lastCustomerVO.gender, userVO.firstName, userVO.lastName,
                    userVO.dob, userVO.email, lastCustomerVO.userName,
                    lastCustomerVO.defaultAddressId, userVO.telephone,
                    lastCustomerVO.isActive, lastCustomerVO.fbId, userVO.picture,
                    lastCustomerVO.token, lastCustomerVO.authToken,
                )
            )
        }

        // An empty id becomes Constants.NULL and "12" becomes 12. A non-numeric string makes
        // toInt() throw NumberFormatException.
        val cityId = if (userVO.cityId.isNotEmpty()) userVO.cityId.toInt() else Constants.NULL
        val townshipId = if (userVO.townshipId.isNotEmpty()) userVO.townshipId.toInt() else Constants.NULL

        putAddressCache(
            AddressVO(
                userVO.entryStreetAddress, userVO.entrySuburb, userVO.township,
                userVO.entryCity,
                cityId,
                townshipId
            )
        )

    }

    /**
     * Replaces only the four edited fields and keeps the cached email and picture. It does nothing
     * when no customer is cached.
     */
    internal fun updateLocalUserInfo(
        firstName: String, lastName: String, dob: String,
        telephone: String
    ) {

        getUserInfoCache()?.let { lastCustomerVO ->
            updateUserInfo(
                CustomerVO(
                    lastCustomerVO.id, lastCustomerVO.gender, firstName, lastName,
                    dob, lastCustomerVO.email, lastCustomerVO.userName,
                    lastCustomerVO.defaultAddressId, telephone,
                    lastCustomerVO.isActive, lastCustomerVO.fbId, lastCustomerVO.picture,
                    lastCustomerVO.token, lastCustomerVO.authToken,
                )
            )
        }

    }

    override fun getAddressCache(): AddressVO? {
        // Both a missing key and a stored empty string come back as null.
        return sharedPreferences.getString(ARG_ADDRESS, "")?.let {
            if (it.isNotEmpty()) {
                val gson = Gson()
                gson.fromJson(it, AddressVO::class.java)
            } else {
                null
            }
        }
    }

    override fun putAddressCache(addressVO: AddressVO) {
        val listString = Gson().toJson(addressVO)
        val editor = sharedPreferences.edit()
        editor.putString(ARG_ADDRESS, listString)
        editor.apply()
    }

    override suspend fun updateProfileNetork(
        firstName: String,
        lastName: String,
        dob: String,
        phNo: String
    ): GeneralResponse = suspendCoroutine { continuation ->

        userService.updateProfile(firstName, lastName, dob, phNo).enqueue(
            UserRepositoryRealImplUpdateProfileNetorkCallback(
                continuation, this,
                firstName, lastName, dob, phNo
            )
        )
    }

    /**
     * Both ids are sent as strings. The String result comes from whatever the callback resumes
     * with.
     */
    override suspend fun updateAddressNetwork(addressVO: AddressVO): String {
        return suspendCoroutine { continuation ->
            userService.updateAddress(
                addressVO.entryStreetAddress,
                addressVO.entrySuburb,
                addressVO.township,
                addressVO.entryCity,
                addressVO.cityId.toString(),
                addressVO.townshipId.toString(),
            ).enqueue(
                UserRepositoryRealImplUpdateAddressNetworkCallback(
                    continuation, this,
                    addressVO
                )
            )
        }
    }

    /**
     * Read-then-write increment that starts from 0 when the key is missing; for example, 3 becomes
     * 4.
     */
    override fun addCartCount() {

        val count = sharedPreferences.getInt(ARG_CART_COUNT, 0)

        val editor = sharedPreferences.edit()
        editor.putInt(ARG_CART_COUNT, count + 1)
        editor.apply()
    }

    override fun addFavCount() {

        val count = sharedPreferences.getInt(ARG_FAV_COUNT, 0)

        val editor = sharedPreferences.edit()
        editor.putInt(ARG_FAV_COUNT, count + 1)
        editor.apply()
    }

    /**
     * There is no lower bound here: with the key missing, the count reads as 0 and -1 is stored.
     */
    override fun removeCartCount() {

        val count = sharedPreferences.getInt(ARG_CART_COUNT, 0)

        val editor = sharedPreferences.edit()
        editor.putInt(ARG_CART_COUNT, count - 1)
        editor.apply()
    }

    override fun removeFavCount() {

        val count = sharedPreferences.getInt(ARG_FAV_COUNT, 0)
        val editor = sharedPreferences.edit()
        editor.putInt(ARG_FAV_COUNT, count - 1)
        editor.apply()
    }

    override fun getCartCount(): Int {
        return sharedPreferences.getInt(ARG_CART_COUNT, 0)
    }

    override fun getFavCount(): Int {
        return sharedPreferences.getInt(ARG_FAV_COUNT, 0)
    }

    /**
     * Overwrites the counter with the given value instead of adjusting it.
     */
    override fun updateCartCount(newCount: Int) {

        val editor = sharedPreferences.edit()
        editor.putInt(ARG_CART_COUNT, newCount)
        editor.apply()
    }

    override fun updateFavCount(newCount: Int) {

        val editor = sharedPreferences.edit()
        editor.putInt(ARG_FAV_COUNT, newCount)
        editor.apply()
    }

    override fun getDeliveryFeeByTownship(townshipId: Int): Int {

        // SQLDelight's executeAsOne throws when the query returns no row or more than one row, so
        // an unknown township id raises an exception instead of returning a fee.
        return database.townshipQueries.select_by_id(townshipId.toLong())
            .executeAsOne().deliveryFee.toInt()
    }

    /**
     * Leaves ARG_IS_FIRST_TIME and ARG_PROFILE_URL in place, so the first-launch state survives a
     * logout.
     */
    override fun clearAllData() {
        val editor = sharedPreferences.edit()
        editor.remove(ARG_LAN)
        editor.remove(ARG_USER)
        editor.remove(ARG_ADDRESS)
        editor.remove(ARG_FAV_COUNT)
        editor.remove(ARG_CART_COUNT)
        editor.apply()
    }

    override fun isFirstTime(): Boolean {
        // Any stored value other than PARAM_FIRST_TIME counts as not first; setNotFirstTime stores
        // PARAM_NPT_FIRST_TIME.
        return sharedPreferences.getInt(ARG_IS_FIRST_TIME, PARAM_FIRST_TIME) == PARAM_FIRST_TIME
    }

    override fun setNotFirstTime() {
        val editor = sharedPreferences.edit()
        editor.putInt(ARG_IS_FIRST_TIME, PARAM_NPT_FIRST_TIME)
        editor.apply()
    }

    override fun isLogIn(): Boolean {
        // A missing customer or a null authToken hits the early return false, and an empty token
        // also gives false.
        return getUserInfoCache()?.authToken.let {
            (it?.isNotEmpty() ?: return false)
        }
    }

    override fun logOut() {

        // Calls the Facebook logout only when a current access token exists and has not expired.
        val accessToken = AccessToken.getCurrentAccessToken()

        if (accessToken != null) {
            if (!accessToken.isExpired)
                LoginManager.getInstance().logOut()
        }

        // Cleared here because clearAllData does not remove the profile URL key.
        saveProfilePictureUrl("")

        clearAllData()
    }

    override suspend fun customLogIn(phoneNo: String, password: String): CustomerVO {

        return suspendCoroutine { continuation ->

            userService.loginByPhone(phoneNo, password).enqueue(object :
                Callback<LoginByPhoneResponse> {
                override fun onResponse(
                    call: Call<LoginByPhoneResponse>,
                    response: Response<LoginByPhoneResponse>
                ) {

                    // Success needs three things: an HTTP 2xx, a body code of 200 and non-null
                    // data. The customer is cached before resuming, so code that runs after the
                    // call sees the user as logged in.
                    if (response.isSuccessful) {
                        val responsedBody = response.body()!!
                        if (responsedBody.code == 200) {
                            if (responsedBody.data != null) {
                                updateUserInfo(responsedBody.data!!.customer)
                                continuation.resume(responsedBody.data!!.customer)
                            } else {
                                // Each failure branch resumes with a Throwable carrying the server
                                // message, so the caller gets an exception instead of a value.
                                continuation.resumeWithException(Throwable(responsedBody.message))
                            }
                        } else {
                            continuation.resumeWithException(Throwable(responsedBody.message))
                        }
                    } else {
                        // Tries to read "message" from a JSON error body. If the body is missing
                        // or is not JSON, the exception is caught and the HTTP status message is
                        // used instead.
                        try {
                            val json = JSONObject(response.errorBody()?.string())
                            continuation.resumeWithException(Throwable(json.getString("message")))
                        } catch (e: Exception) {
                            continuation.resumeWithException(Throwable(response.message()))
                        }
                    }
                }

                // Transport failures such as no connection reach the caller unchanged.
                override fun onFailure(call: Call<LoginByPhoneResponse>, t: Throwable) {
                    continuation.resumeWithException(t)
                }

            })
        }
    }

    /**
     * Like register, the result and any caching are left to the callback class, which receives the
     * repository.
     */
    override suspend fun registerByPhoneNo(
        name: String,
        phone: String,
        gender: String,
        dob: String,
        password: String
    ): CustomerVO = suspendCoroutine { continuation ->
        userService.registerByPhone(name, phone, gender, dob, password)
            .enqueue(
                UserRepositoryRealImplRegisterByPhoneNoCallback(
                    continuation, this
                )
            )
    }

    override fun getProfilePictureUrl(): String {
        // Returns an empty string until a URL has been saved, and again after logOut.
        return sharedPreferences.getString(ARG_PROFILE_URL, "")!!
    }

    override fun saveProfilePictureUrl(url: String) {
        val editor = sharedPreferences.edit()
        editor.putString(ARG_PROFILE_URL, url)
        editor.apply()
    }

    /**
     * Only the continuation is passed to this callback, not the repository.
     */
    override suspend fun resetPassword(phoneNo: String, newPassword: String): GeneralResponse {

        return suspendCoroutine { continuation ->
            userService.resetPassword(phoneNo, newPassword).enqueue(
                UserRepositoryRealImplResetPasswordCallback(continuation)
            )
        }
    }
}
