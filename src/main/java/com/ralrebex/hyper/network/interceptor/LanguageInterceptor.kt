/*
 * Rewrites each OkHttp request to carry a lang query parameter chosen from the hyper_language
 * preference. When a stored customer has an authToken, it also adds token, Content-Type and
 * X-Requested-With headers. Both preferences are read on every request, so a change applies to the
 * next call without rebuilding the client.
 */
package com.ralrebex.hyper.network.interceptor

import android.content.SharedPreferences
import android.util.Log

import com.google.gson.Gson
import com.ralrebex.hyper.vos.CustomerVO

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class LanguageInterceptor @Inject constructor(private val sharedPreferences: SharedPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url().newBuilder()
        val lang = sharedPreferences.getString("hyper_language", "en")
        var webLanguage = "en"

        // For example, a stored zg or uni sends lang=mm, while en, a missing key or any other
        // value sends lang=en.
        if (lang == "uni" || lang == "zg") {
            webLanguage = "mm"
        }

        // addQueryParameter appends, so a URL that already has lang ends up with two.
        val newUrl= url.addQueryParameter("lang", webLanguage).build()

        val originalRequest = chain.request()
        val originalHeaderBuilder = originalRequest.headers().newBuilder()
        val hyperUserJson = sharedPreferences.getString("hyper_user", "")
        if (hyperUserJson!!.isNotEmpty()) {
            val customer = Gson().fromJson(hyperUserJson, CustomerVO::class.java)
            if (customer.authToken.isNotEmpty()) {
                originalHeaderBuilder.add("token", customer.authToken.toString())
                originalHeaderBuilder.add("Content-Type", "application/json")
                originalHeaderBuilder.add("X-Requested-With", "XMLHttpRequest")
            } else {
                Log.e("Hyper", "No auth token")
            }
        }
        // The headers and the URL are both replaced on a builder copied from the original, so the
        // method and body carry over.
        return chain.proceed(originalRequest.newBuilder()
            .headers(originalHeaderBuilder.build())
            .url(newUrl)
            .build())
    }

}
