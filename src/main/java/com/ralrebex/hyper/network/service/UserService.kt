/*
 * Declares account-related Retrofit endpoints: registration by Facebook or by phone, phone login,
 * password reset, profile and address updates, and the list of cities with their townships.
 * Registration, login and reset send form fields. updateAddress and updateProfile are POSTs that
 * carry their values in the query string and send no body.
 */
package com.ralrebex.hyper.network.service

import com.ralrebex.hyper.network.responses.GeneralResponse
import com.ralrebex.hyper.network.responses.LoginByPhoneResponse
import com.ralrebex.hyper.network.responses.ProfileResponse
import com.ralrebex.hyper.network.responses.RegisterResponse
import com.ralrebex.hyper.network.responses.UpdateCityTownshipResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserService {

    /**
     * Same endpoint and field set as ApiService.register. The base URL it hits depends on the
     * Retrofit instance that creates this interface.
     */
    @FormUrlEncoded
    @POST("registerByFacebook")
    fun register(
        @Field("name") name: String,
        @Field("token") token: String,
        @Field("gender") gender: String,
        @Field("fb_id") id: String,
        @Field("email") email: String
    ) : Call<RegisterResponse>

    /**
     * Returns the same LoginByPhoneResponse type as loginByPhone.
     */
    @FormUrlEncoded
    @POST("registerByPhone")
    fun registerByPhone(
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("gender") gender: String,
        @Field("dob") dob: String,
        @Field("password") password: String
    ): Call<LoginByPhoneResponse>

    /**
     * Sends the phone number and the new password as form fields and gets only a GeneralResponse
     * back.
     */
    @FormUrlEncoded
    @POST("forgetpasssword")
    fun resetPassword(
        @Field("phone") phone:String,
        @Field("password")password:String
    ): Call<GeneralResponse>

    @FormUrlEncoded
    @POST("loginByPhone")
    fun loginByPhone(
        @Field("phone") phone : String,
        @Field("password") password :String
    ):Call<LoginByPhoneResponse>

    /**
     * city_id and township_id are Strings here, while HyperService.putOrder sends them as Int
     * fields.
     */
    @POST("updateaddress")
    fun updateAddress(
        @Query("entry_street_address") address:String,
        @Query("entry_suburb") suburb:String,
        @Query("township") township: String,
        @Query("entry_city") city:String,
        @Query("city_id") cityId : String,
        @Query("township_id") townshipId : String
    ):Call<GeneralResponse>

    /**
     * A GET with no parameters that reads the cities, their nested townships and each township's
     * delivery fee, as modelled in UpdateCityTownshipResponse.
     */
    @GET("citywithtownship")
    fun updateCityTownship():Call<UpdateCityTownshipResponse>

    @GET("userprofile")
    fun getUserProfile():Call<ProfileResponse>

    /**
     * All four profile values travel as query parameters, and since none is nullable, each is
     * always sent.
     */
    @POST("updateprofile")
    fun updateProfile(
        @Query("customers_firstname") customerFirstName: String,
        @Query("customers_lastname") customerLastName: String,
        @Query("customers_dob") customerDob: String,
        @Query("customers_telephone") customersTelephone: String
    ): Call<GeneralResponse>
}
