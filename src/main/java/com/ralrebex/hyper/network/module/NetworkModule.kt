/*
 * Dagger module that builds the single OkHttpClient and Retrofit instances and the two service
 * interfaces created from them. The client keeps cookies in memory per host and runs requests
 * through LanguageInterceptor and then the logging interceptor. Retrofit uses that client with a
 * Gson converter and a coroutine call adapter. Providers is a nested object with JvmStatic
 * methods, and it is pulled in through includes so its bindings reach the abstract outer module.
 */
package com.ralrebex.hyper.network.module

import android.content.SharedPreferences

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.ralrebex.hyper.network.interceptor.AuthTokenInterceptor
import com.ralrebex.hyper.network.interceptor.LanguageInterceptor
import com.ralrebex.hyper.network.service.HyperService
import com.ralrebex.hyper.network.service.UserService

import dagger.Provides

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@dagger.Module(includes = [NetworkModule.Providers::class])
abstract class NetworkModule {

    // The system property hyper.server (e.g. http://127.0.0.1:8123/), when set, replaces the host
    companion object {
        val base get() = System.getProperty("hyper.server") ?: "https://shop.example/"
        /**
         * The property is read on each access, so it must be set before the Retrofit singleton is
         * built. The override needs a trailing slash, because api/ is appended directly to it.
         */
        val baseURL get() = System.getProperty("hyper.server")?.plus("api/") ?: "https://shop.example/api/"
    }

    @dagger.Module
    object Providers {

        @Provides
        @Singleton
        @JvmStatic
        fun okHttpClient(preferences: SharedPreferences): OkHttpClient {
            val builder = OkHttpClient.Builder()
                .cookieJar(object : CookieJar {
                    // Cookies live only in this map and are lost when the process ends.
                    // ConcurrentHashMap tolerates calls from several OkHttp threads.
                    private val cookieStore = ConcurrentHashMap<String, List<Cookie>>()

                    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                        // Each response replaces every cookie stored for that host rather than
                        // merging, so a response that sets one cookie drops the others.
                        cookieStore[url.host()] = cookies
                    }

                    override fun loadForRequest(url: HttpUrl): List<Cookie> {
                        // matches rechecks domain, path, secure flag and expiry against the
                        // request URL. A host with nothing stored gets an empty list.
                        val cookies = cookieStore[url.host()]?.filter { it.matches(url) }
                        return cookies?.toMutableList() ?: ArrayList<Cookie>().toMutableList()
                    }
                })

            val loggingInterceptor = HttpLoggingInterceptor()
            val authTokenInterceptor = AuthTokenInterceptor(preferences)
            val languageInterceptor = LanguageInterceptor(preferences)

            // At level NONE this interceptor logs nothing.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
            // Application interceptors run in the order they are added, so logging sees the URL
            // and headers that LanguageInterceptor added.
            builder
                .addInterceptor(languageInterceptor)
                .addInterceptor(loggingInterceptor)

            return builder.build()
        }

        @Provides
        @Singleton
        @JvmStatic
        fun retrofit(client: OkHttpClient): Retrofit {
            // baseURL is read once here, and Retrofit requires it to end in a slash, which both
            // the default and the api/ suffix satisfy.
            val builder = Retrofit.Builder()
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .baseUrl(baseURL)
            return builder.build()
        }

        /**
         * Not scoped as Singleton, so each injection creates a new service proxy from the shared
         * Retrofit.
         */
        @Provides
        @JvmStatic
        fun hyperService(retrofit: Retrofit): HyperService {
            return retrofit.create(HyperService::class.java)
        }

        @Provides
        @JvmStatic
        fun userService(retrofit: Retrofit): UserService {
            return retrofit.create(UserService::class.java)
        }
    }
}
