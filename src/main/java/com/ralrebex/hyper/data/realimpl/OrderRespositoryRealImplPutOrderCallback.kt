/*
 * Hands the whole AddOrderResponse from a 2xx reply to the suspended caller without checking any
 * field of it, so the caller must read any status or message in the body. Non-2xx replies fail
 * with the HTTP status message, and network failures pass through.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.AddOrderResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderRespositoryRealImplPutOrderCallback(private val continuation: Continuation<AddOrderResponse>) :
    Callback<AddOrderResponse> {
    override fun onResponse(
        call: Call<AddOrderResponse>,
        response: Response<AddOrderResponse>
    ) {
        if (response.isSuccessful) {
            continuation.resume(response.body()!!)
        } else
            continuation.resumeWithException(Throwable(response.message()))
    }

    override fun onFailure(call: Call<AddOrderResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
