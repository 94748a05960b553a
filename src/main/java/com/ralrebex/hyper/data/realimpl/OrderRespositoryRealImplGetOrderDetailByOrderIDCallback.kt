/*
 * Completes a suspended order-detail lookup with the list of orders in the reply's data. Success
 * depends only on a 2xx HTTP code; the body is not checked for status or emptiness. A non-2xx
 * reply fails with the HTTP status message, and a transport error passes through.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.OrderDetailResponse
import com.ralrebex.hyper.vos.OrderVO
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderRespositoryRealImplGetOrderDetailByOrderIDCallback internal constructor(private val continuation: Continuation<List<OrderVO>>) :
    Callback<OrderDetailResponse> {
    override fun onResponse(
        call: Call<OrderDetailResponse>,
        response: Response<OrderDetailResponse>
    ) {
        if (response.isSuccessful) {
            continuation.resume(response.body()!!.data)
        } else {
            continuation.resumeWithException(Throwable(response.message()))
        }
    }

    override fun onFailure(call: Call<OrderDetailResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
