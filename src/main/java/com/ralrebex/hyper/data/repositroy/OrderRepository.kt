/*
 * Declares the data operations the feature screens use for items, categories, cart, orders,
 * coupons, colours and favourites, and RepositoryModule binds OrderRespositoryRealImpl as its
 * implementation. Every member is a suspend function, so callers must run them inside a coroutine
 * or another suspend function.
 */
package com.ralrebex.hyper.data.repositroy

import com.google.gson.JsonObject
import com.ralrebex.hyper.network.responses.AddOrderResponse
import com.ralrebex.hyper.network.responses.FavItemRes
import com.ralrebex.hyper.network.responses.GetQuantityResponse
import com.ralrebex.hyper.network.responses.ItemResponse
import com.ralrebex.hyper.vos.AdsImageVO
import com.ralrebex.hyper.vos.CartVO
import com.ralrebex.hyper.vos.CatVO
import com.ralrebex.hyper.vos.CouponVO
import com.ralrebex.hyper.vos.FavItemVO
import com.ralrebex.hyper.vos.ItemVO
import com.ralrebex.hyper.vos.OptionColorVO
import com.ralrebex.hyper.vos.OrderVO
import com.ralrebex.hyper.vos.SubCatVO

interface OrderRepository {


    suspend fun getOrderList(): List<OrderVO>
    suspend fun getOrderDetailByOrderID(orderId: Int): List<OrderVO>
    suspend fun getMainSlider(): List<AdsImageVO>
    /**
     * This, getTopSale and search all take a page number and return an ItemResponse.Items.
     */
    suspend fun getAllItems(page: Int): ItemResponse.Items
    suspend fun getSubCatByCatId(id: Int): ArrayList<SubCatVO>
    /**
     * The sort flags, option ids and price range are all passed as Strings, so any parsing or
     * validation of them happens outside this interface.
     */
    suspend fun getItemBySubCatId(
        id: Int,
        page: Int,
        sortedName: String, sortedDate: String,
        sortedPrice: String, optionId: String, optionValueId: String, priceFrom: String, priceTo: String
    ): ItemResponse.Items

    suspend fun getAllCategories(): ArrayList<CatVO>
    suspend fun getTopSale(page: Int): ItemResponse.Items
    /**
     * The coupon and its discount are passed as Strings, while the city and township are passed as
     * Int ids.
     */
    suspend fun putOrder(
        name: String, address: String,
        suburb: String, township: String, city: String, phone: String,
        coupon: String, couponDiscount: String, cityId: Int, townshipId: Int
    ): AddOrderResponse

    suspend fun getItemDetail(id: Int): ItemVO
    suspend fun getItemsInCart(): ArrayList<CartVO>

    suspend fun deleteItemFromCart(id: Int): String
    /**
     * This takes a raw Gson JsonObject, so the fields it must carry are not checked at compile
     * time, and updateCart works the same way.
     */
    suspend fun addToCart(itemInfo: JsonObject): String
    suspend fun search(keyword: String, page: Int): ItemResponse.Items
    suspend fun updateCart(itemInfo: JsonObject): String
    suspend fun getColor(): ArrayList<OptionColorVO>
    suspend fun checkCoupon(coupon: String): CouponVO

    suspend fun addToFav(temId: Int): FavItemRes
    suspend fun getFavList(): List<FavItemVO>
    suspend fun getQuantity(productId: Int, attributeId: Array<Int>): GetQuantityResponse.ProductQuantity



}
