/*
 * Declares the store's Retrofit endpoints for browsing, cart, favourites, coupons, orders,
 * quantities and colours. Each method returns a Call that the caller must run. The paths are
 * relative, so they resolve against the base URL of whichever Retrofit instance creates this
 * interface. Paged listings take the page number as a path segment. Payloads go out in three ways:
 * as JSON bodies, as form fields or as query strings.
 */
package com.ralrebex.hyper.network.service

import com.google.gson.JsonObject
import com.ralrebex.hyper.network.request.CheckCoupon
import com.ralrebex.hyper.network.request.GetQuantity
import com.ralrebex.hyper.network.responses.AddOrderResponse
import com.ralrebex.hyper.network.responses.AddToCartResponse
import com.ralrebex.hyper.network.responses.AddToFavResponse
import com.ralrebex.hyper.network.responses.CartListResponse
import com.ralrebex.hyper.network.responses.CategoryListResponse
import com.ralrebex.hyper.network.responses.DetailItemResponse
import com.ralrebex.hyper.network.responses.FavListResponse
import com.ralrebex.hyper.network.responses.GeneralResponse
import com.ralrebex.hyper.network.responses.GetColorResponse
import com.ralrebex.hyper.network.responses.GetQuantityResponse
import com.ralrebex.hyper.network.responses.ItemResponse
import com.ralrebex.hyper.network.responses.MainSliderResponse
import com.ralrebex.hyper.network.responses.OrderDetailResponse
import com.ralrebex.hyper.network.responses.OrderListResponse
import com.ralrebex.hyper.network.responses.SubCatListResponse
import com.ralrebex.hyper.vos.CouponVO

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HyperService {

    @GET("mainsliders")
    fun getMainSlider() : Call<MainSliderResponse>

    @GET("categories/")
    fun getAllCategories(): Call<CategoryListResponse>

    @GET("item/{id}")
    fun getItemDetail(
        @Path("id") id : Int
    ) :Call<DetailItemResponse>

    /**
     * The page goes into the path: for example, getAllItems(3) requests items/3.
     */
    @GET("items/{page}")
    fun getAllItems(
        @Path("page") page:Int
    ): Call<ItemResponse>

    @GET("topsale/{page}")
    fun getTopSale(
        @Path("page") page:Int
    ): Call<ItemResponse>

    @GET("subcat/{id}")
    fun getSubCatByCatId(
        @Path("id") id: Int
    ): Call<SubCatListResponse>

    /**
     * Every filter is a non-null String, so all seven are always appended as query pairs. For
     * example, id 5 and page 2 give itemsbysubcat/5/2?date=…&price_to=….
     */
    @GET("itemsbysubcat/{id}/{page}")
    fun getItemBySubCatId(
        @Path("id") id: Int,
        @Path("page")page: Int,
        @Query("date") date:String,
        @Query("price") price:String,
        @Query("name") name:String,
        @Query("products_options_id")optionId:String,
        @Query("products_options_values_id") optionValueId:String,
        @Query("price_from") priceFrom:String,
        @Query("price_to") priceTo: String
    ): Call<ItemResponse>

    /**
     * The template keeps a trailing slash after the page, and the search text travels as the name
     * query parameter.
     */
    @GET("search/{page}/")
    fun search(
        @Path("page") page: Int,
        @Query("name") name:String
    ): Call<ItemResponse>

    @GET("addtofav/{id}")
    fun addToFav(
        @Path("id") itemId: Int
    ):Call<AddToFavResponse>

    /**
     * The registered converter writes the JsonObject as the JSON request body. Its keys are
     * whatever the caller put into it.
     */
    @POST("addtocart")
    fun addToCart(
        @Body body: JsonObject
    ):Call<AddToCartResponse>

    /**
     * Takes a JsonObject body like addToCart and parses the reply into the same AddToCartResponse
     * type.
     */
    @POST("updatecart")
    fun updateCart(
        @Body body: JsonObject
    ):Call<AddToCartResponse>

    @GET("itemsincart")
    fun getItemsInCart(): Call<CartListResponse>

    @GET("favitems")
    fun getFavList() : Call<FavListResponse>
    /**
     * Form-encoded POST that carries only cart_id. The reply is a GeneralResponse, not a cart
     * list.
     */
    @FormUrlEncoded
    @POST("deletecart")
    fun deleteCartItem(
        @Field("cart_id") cartId:Int
    ):Call<GeneralResponse>

    /**
     * Unlike the other calls in this interface, the reply is parsed straight into CouponVO with no
     * response wrapper. The CheckCoupon object is serialized as the request body.
     */
    @POST("applyCoupon")
    fun checkCoupon(
        @Body checkCoupon: CheckCoupon
    ):Call<CouponVO>

    @GET("orders")
    fun getOrderList():Call<OrderListResponse>

    @GET("orders/{id}")
    fun getOrderDetailByOrderID(
        @Path("id")orderId:Int
    ):Call<OrderDetailResponse>

    /**
     * City and township are each sent twice, once as a name and once as a numeric id. Coupon code
     * and coupon discount are required String fields, so every order includes them.
     */
    @FormUrlEncoded
    @POST("orders")
    fun putOrder(
        @Field("name") name:String,
        @Field("entry_street_address") address:String,
        @Field("entry_suburb") subrub:String,
        @Field("township") township: String,
        @Field("entry_city") city:String,
        @Field("delivery_phone" ) deliveryPhone:String,
        @Field("coupon_code")couponCode:String,
        @Field("coupon_discount")couponDiscount:String,
        @Field("city_id") cityId : Int,
        @Field("township_id") townshipId : Int
    ):Call<AddOrderResponse>

    /**
     * The GetQuantity object is serialized as the POST body.
     */
    @POST("getquantity")
    fun getQuantity(
        @Body getQuantity: GetQuantity
    ):Call<GetQuantityResponse>

    @GET("getcolors")
    fun getColor():Call<GetColorResponse>
}
