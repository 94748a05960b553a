/*
 * Adds a token header to each outgoing OkHttp request when the customer JSON stored under
 * hyper_user in SharedPreferences has a non-empty authToken. The JSON is parsed again with Gson on
 * every request, so a login or logout takes effect on the next call. Otherwise the request passes
 * through unchanged.
 */
package com.ralrebex.hyper.network.interceptor

import android.content.SharedPreferences

import com.google.gson.Gson
import com.ralrebex.hyper.vos.CustomerVO

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenInterceptor @Inject constructor(private val sharedPreferences: SharedPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalHeaderBuilder = originalRequest.headers().newBuilder()
        // A missing key yields the empty default, so no header is added.
        val hyperUserJson = sharedPreferences.getString("hyper_user", "")
        if (hyperUserJson!!.isNotEmpty()) {
            val customer = Gson().fromJson(hyperUserJson, CustomerVO::class.java)
            if (customer.authToken.isNotEmpty()) {
                // add appends, so a token header already on the request is kept alongside this
                // one.
                originalHeaderBuilder.add("token", customer.authToken.toString())
            }
        }
        return chain.proceed(originalRequest.newBuilder().headers(originalHeaderBuilder.build()).build())
    }

}
