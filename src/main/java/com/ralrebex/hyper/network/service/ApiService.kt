/*
 * Declares Retrofit endpoints, mostly under the en/ prefix, and its companion builds the client
 * that serves them. create() puts together an OkHttp client with a logging interceptor. If
 * Hyper.authToken is already set, it also adds a header interceptor. It then hands the client to
 * Retrofit with a coroutine call adapter and a Gson converter, bound to baseURL. The token check
 * runs only once, inside create(), so the token must be set before create() is called or the
 * client never sends the header.
 */
package com.ralrebex.hyper.network.service

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.ralrebex.hyper.Hyper
import com.ralrebex.hyper.network.responses.AddToCartResponse
import com.ralrebex.hyper.network.responses.AddToFavResponse
import com.ralrebex.hyper.network.responses.CartListResponse
import com.ralrebex.hyper.network.responses.CategoryListResponse
import com.ralrebex.hyper.network.responses.DetailItemResponse
import com.ralrebex.hyper.network.responses.ItemResponse
import com.ralrebex.hyper.network.responses.RegisterResponse
import com.ralrebex.hyper.network.responses.SubCatListResponse

import kotlinx.coroutines.Deferred

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiService {
    // The system property hyper.server (e.g. http://127.0.0.1:8123/), when set, replaces the host
    companion object Factory {
        val baseURL get() = System.getProperty("hyper.server")?.plus("api/") ?: "https://store.example/api/"
        /**
         * Same host root as baseURL, without the api/ suffix.
         */
        val base get() = System.getProperty("hyper.server") ?: "https://store.example/"

        fun create(): ApiService {
            val logger = HttpLoggingInterceptor()
            // Level NONE keeps the interceptor in the chain but makes it log nothing.
            logger.level = HttpLoggingInterceptor.Level.NONE
            val clientBuilder = OkHttpClient.Builder()
            clientBuilder.addInterceptor(logger)

            //AddToken
            if (Hyper.authToken!=null){
                // The lambda reads Hyper.authToken on every request, so a token that changes later
                // is sent by this client without rebuilding it.
                clientBuilder.addInterceptor (Interceptor { chain ->
                    var newRequest = chain.request()
                    newRequest = newRequest.newBuilder()
                        .addHeader("token",Hyper.authToken!!)
                        .build()
                    // The chain proceeds with the rebuilt request, not the original one, and that
                    // is what makes the token header reach the server.
                    chain.proceed(newRequest)
                })
            }

            //for coroutine

            return Retrofit.Builder()
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientBuilder.build())
                .baseUrl(baseURL)
                .build()
                .create(ApiService::class.java)
        }
    }

    @GET("en/items")
    fun getAllItems(): Call<ItemResponse>

    @GET("en/categories/")
    fun getAllCategories(): Call<CategoryListResponse>

    @GET("en/item/{id}")
    fun getItemDetail(
        @Path("id") id : Int
    ) :Call<DetailItemResponse>

    @GET("en/addtocart/{id}")
    fun addToCart(
        @Path("id") itemId: Int
    ):Call<AddToCartResponse>
    /**
     * Same en/items endpoint as getAllItems, but wrapped in Response so the caller sees the HTTP
     * status as well as the parsed body.
     */
    @GET("en/items")
    suspend fun getAllItemsSuspend() : Deferred<Response<ItemResponse>>

    @GET("en/itemsincart")
    suspend fun getItemsInCartSuspend(): Deferred<CartListResponse>

    @GET("en/subcat/{id}")
    fun getSubCatByCatId(
        @Path("id")id:Int
    ) : Call<SubCatListResponse>

    /**
     * The page segment is fixed at 1, so this only ever fetches the first page of a subcategory's
     * items.
     */
    @GET("en/itemsbysubcat/{id}/1")
    fun getItemBySubCatId(
        @Path("id")id:Int
    ) : Call<ItemResponse>
    @GET("en/addtofav/{id}")
    fun addToFav(
        @Path("id")itemId : Int
    ):Call<AddToFavResponse>
    @GET("en/itemsincart")
    fun getItemsInCart(): Call<CartListResponse>

    /**
     * Form-encoded, so the five fields travel in the request body. The path has no en/ prefix and
     * resolves directly under api/.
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

}
