/*
 * Resumes a suspended order-list request with the body's orderList on any 2xx reply, with no
 * status check. A non-2xx reply fails with the HTTP status message, and onFailure forwards the
 * network Throwable unchanged.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.OrderListResponse
import com.ralrebex.hyper.vos.OrderVO
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderRespositoryRealImplGetOrderListCallback(private val continuation: Continuation<List<OrderVO>>) :
    Callback<OrderListResponse> {
    override fun onResponse(
        call: Call<OrderListResponse>,
        response: Response<OrderListResponse>
    ) {
        if (response.isSuccessful) {
            continuation.resume(response.body()!!.orderList)
        } else continuation.resumeWithException(Throwable(response.message()))
    }

    override fun onFailure(call: Call<OrderListResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
