/*
 * Implements the order repository on top of the Retrofit service, turning each enqueued HTTP call
 * into a suspend function with suspendCoroutine. Each method builds a Call, enqueues it, and
 * suspends until the Retrofit callback resumes the continuation with a value or an exception.
 * Three methods (cart add, favourite add, coupon check) decode the response inline; the rest hand
 * the continuation to a dedicated callback class. Besides the injected service, the class holds no
 * state, so calls can be made in any order and independently.
 */
package com.ralrebex.hyper.data.realimpl

import com.google.gson.JsonObject
import com.ralrebex.hyper.data.repositroy.OrderRepository
import com.ralrebex.hyper.network.request.CheckCoupon
import com.ralrebex.hyper.network.request.GetQuantity
import com.ralrebex.hyper.network.responses.AddOrderResponse
import com.ralrebex.hyper.network.responses.AddToCartResponse
import com.ralrebex.hyper.network.responses.AddToFavResponse
import com.ralrebex.hyper.network.responses.FavItemRes
import com.ralrebex.hyper.network.responses.GetQuantityResponse
import com.ralrebex.hyper.network.responses.ItemResponse
import com.ralrebex.hyper.network.service.HyperService
import com.ralrebex.hyper.vos.AdsImageVO
import com.ralrebex.hyper.vos.CartVO
import com.ralrebex.hyper.vos.CatVO
import com.ralrebex.hyper.vos.CouponVO
import com.ralrebex.hyper.vos.FavItemVO
import com.ralrebex.hyper.vos.ItemVO
import com.ralrebex.hyper.vos.OptionColorVO
import com.ralrebex.hyper.vos.OrderVO
import com.ralrebex.hyper.vos.SubCatVO
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The service comes from constructor injection, so this class never builds its own Retrofit
 * client.
 */
class OrderRespositoryRealImpl @Inject constructor(private val hyperService: HyperService) :
    OrderRepository {

    override suspend fun addToCart(itemInfo: JsonObject): String {
        // The continuation must be resumed exactly once; enqueue returns at once, and one of the
        // two callback methods below resumes it later from Retrofit's callback thread.
        // suspendCoroutine does not react to coroutine cancellation, so the caller stays suspended
        // until Retrofit calls back.
        return suspendCoroutine { continuation ->
            hyperService.addToCart(itemInfo).enqueue(object : Callback<AddToCartResponse> {
                override fun onFailure(call: Call<AddToCartResponse>, t: Throwable) {
                    // Retrofit calls onFailure for I/O problems such as no connection or a
                    // timeout, and for a body that cannot be converted; the original Throwable is
                    // rethrown to the suspended caller unchanged.
                    continuation.resumeWithException(t)
                }

                override fun onResponse(
                    call: Call<AddToCartResponse>,
                    response: Response<AddToCartResponse>
                ) {
                    // isSuccessful is true only for HTTP codes 200 to 299; any other code takes
                    // the else branch even though a response arrived.
                    if (response.isSuccessful) {
                        // The result is the server's message text, not any item data, so callers
                        // get only a confirmation string.
                        continuation.resume(response.body()!!.message)
                    } else {
                        // response.message() is the HTTP reason phrase, for example "Not Found"
                        // for a 404; the error body the server sent is not read.
                        continuation.resumeWithException(Throwable(response.message()))
                    }
                }
            })
        }
    }


    /**
     * The named callback class receives the continuation and is responsible for resuming it; the
     * same pattern is repeated by every method that does not declare an inline Callback.
     */
    override suspend fun updateCart(itemInfo: JsonObject): String {
        return suspendCoroutine { continuation ->
            hyperService.updateCart(itemInfo).enqueue(OrderRespositoryRealImplUpdateCartCallback(continuation))
        }
    }


    /**
     * Unlike the cart methods, this one returns the body's data object instead of a message
     * string.
     */
    override suspend fun addToFav(temId: Int): FavItemRes {
        return suspendCoroutine { continuation ->
            hyperService.addToFav(temId).enqueue(object : Callback<AddToFavResponse> {
                override fun onFailure(call: Call<AddToFavResponse>, t: Throwable) {
                    continuation.resumeWithException(t)
                }

                override fun onResponse(
                    call: Call<AddToFavResponse>,
                    response: Response<AddToFavResponse>
                ) {
                    if (response.isSuccessful) {
                        // A 2xx status alone does not count as success here: the body's data must
                        // also be present.
                        val data = response.body()!!.data
                        if (data != null) {
                            continuation.resume(data)
                        } else {
                            // When data is null the server's own message becomes the exception
                            // text, so the caller sees the backend's explanation rather than an
                            // HTTP phrase.
                            continuation.resumeWithException(
                                Throwable(
                                    response.body()!!.message
                                )
                            )
                        }
                    } else {
                        continuation.resumeWithException(Throwable(response.message()))
                    }
                }
            })
        }
    }

    override suspend fun getAllCategories(): ArrayList<CatVO> {
        return suspendCoroutine { continuation ->
            hyperService.getAllCategories().enqueue(OrderRespositoryRealImplGetAllCategoriesCallback(continuation))
        }
    }

    /**
     * The page number goes straight to the service; this class does no paging bookkeeping of its
     * own.
     */
    override suspend fun getAllItems(page: Int): ItemResponse.Items {
        return suspendCoroutine { continuation ->
            hyperService.getAllItems(page).enqueue(OrderRespositoryRealImplGetAllItemsCallback(continuation))
        }
    }

    override suspend fun getTopSale(page: Int): ItemResponse.Items {
        return suspendCoroutine { continuation ->
            hyperService.getTopSale(page).enqueue(OrderRespositoryRealImplGetTopSaleCallback(continuation))
        }
    }

    override suspend fun getItemBySubCatId(
        id: Int,
        page: Int,
        sortedName: String,
        sortedDate: String,
        sortedPrice: String,
        optionId: String,
        optionValueId: String,
        priceFrom: String,
        priceTo: String
    ): ItemResponse.Items {
        // All sort and filter values are strings passed through unchanged, so any encoding of "no
        // filter" is decided by callers and the backend, not here.
        return suspendCoroutine { continuation ->
            hyperService.getItemBySubCatId(
                id,
                page,
                sortedDate,
                sortedPrice,
                sortedName,
                optionId,
                optionValueId,
                priceFrom,
                priceTo
            ).enqueue(OrderRespositoryRealImplGetItemBySubCatIdCallback(continuation))
        }
    }

    override suspend fun getItemDetail(id: Int): ItemVO {
        return suspendCoroutine { continuation ->
            hyperService.getItemDetail(id).enqueue(OrderRespositoryRealImplGetItemDetailCallback(continuation))
        }
    }

    override suspend fun getItemsInCart(): ArrayList<CartVO> {
        return suspendCoroutine { continuation ->
            hyperService.getItemsInCart().enqueue(OrderRespositoryRealImplGetItemsInCartCallback(continuation))
        }
    }

    override suspend fun getSubCatByCatId(id: Int): ArrayList<SubCatVO> {
        return suspendCoroutine { continuation ->
            hyperService.getSubCatByCatId(id)
                .enqueue(OrderRespositoryRealImplGetSubCatByCatIdCallback(continuation))
        }
    }

    override suspend fun getFavList(): List<FavItemVO> {
        return suspendCoroutine { continuation ->
            hyperService.getFavList()
                .enqueue(OrderRespositoryRealImplGetFavListCallback(continuation))
        }
    }

    /**
     * An order id yields a list of OrderVO rather than a single object, matching the callback
     * class's result type.
     */
    override suspend fun getOrderDetailByOrderID(orderId: Int): List<OrderVO> {
        return suspendCoroutine { continuation ->
            hyperService.getOrderDetailByOrderID(orderId)
                .enqueue(OrderRespositoryRealImplGetOrderDetailByOrderIDCallback(continuation))
        }
    }


    override suspend fun getOrderList(): List<OrderVO> {
        return suspendCoroutine { continuation ->
            hyperService.getOrderList()
                .enqueue(OrderRespositoryRealImplGetOrderListCallback(continuation))
        }
    }

    override suspend fun putOrder(
        name: String,
        address: String,
        suburb: String,
        township: String,
        city: String,
        phone: String,
        coupon: String,
        couponDiscount: String,
        cityId: Int,
        townshipId: Int
    ): AddOrderResponse {
        // The ten delivery and coupon fields are forwarded positionally in the same order as this
        // method's parameters, so adding or reordering a parameter requires changing both lists
        // together.
        return suspendCoroutine { continuation ->
            hyperService.putOrder(
                name,
                address,
                suburb,
                township,
                city,
                phone,
                coupon,
                couponDiscount,
                cityId,
                townshipId
            )
                .enqueue(OrderRespositoryRealImplPutOrderCallback(continuation))
        }
    }


    override suspend fun getMainSlider(): List<AdsImageVO> {
        return suspendCoroutine { continuation ->
            hyperService.getMainSlider()
                .enqueue(OrderRespositoryRealImplGetMainSliderCallback(continuation))
        }
    }

    /**
     * The service takes the page before the keyword, so the two arguments appear in the opposite
     * order to this method's signature.
     */
    override suspend fun search(keyword: String, page: Int): ItemResponse.Items {
        return suspendCoroutine { continuation ->
            hyperService.search(page, keyword)
                .enqueue(OrderRespositoryRealImplSearchCallback(continuation))
        }
    }


    override suspend fun deleteItemFromCart(id: Int): String {
        return suspendCoroutine { continuation ->
            hyperService.deleteCartItem(id)
                .enqueue(OrderRespositoryRealImplDeleteItemFromCartCallback(continuation))
        }
    }

    override suspend fun getQuantity(
        productId: Int,
        attributeId: Array<Int>
    ): GetQuantityResponse.ProductQuantity {
        // The product id and the chosen attribute ids are wrapped in one GetQuantity request
        // object before sending.
        return suspendCoroutine { continuation ->
            hyperService.getQuantity(GetQuantity(productId, attributeId)).enqueue(OrderRespositoryRealImplGetQuantityCallback(continuation))
        }
    }

    override suspend fun getColor(): ArrayList<OptionColorVO> {
        return suspendCoroutine { continuation ->
            hyperService.getColor().enqueue(OrderRespositoryRealImplGetColorCallback(continuation))
        }
    }

    override suspend fun checkCoupon(coupon: String): CouponVO {
        return suspendCoroutine { continuation ->
            hyperService.checkCoupon(CheckCoupon(coupon))
                .enqueue(object : Callback<CouponVO> {
                    override fun onFailure(call: Call<CouponVO>, t: Throwable) {
                        continuation.resumeWithException(t)
                    }

                    override fun onResponse(call: Call<CouponVO>, response: Response<CouponVO>) {
                        if (response.isSuccessful) {
                            val data = response.body()!!
                            // The body's status flag decides the outcome: a 200 response with
                            // status false, for example an invalid coupon code, still resumes with
                            // an exception.
                            if (data.status) {
                                continuation.resume(data)
                            } else {
                                // Like the favourite case, the exception text comes from the
                                // body's message, not from the HTTP reason phrase.
                                continuation.resumeWithException(Throwable(data.message))
                            }
                        } else {
                            // Non-2xx responses fail with the HTTP reason phrase, as in the other
                            // inline callbacks.
                            continuation.resumeWithException(Throwable(response.message()))
                        }
                    }
                })
        }
    }

}
