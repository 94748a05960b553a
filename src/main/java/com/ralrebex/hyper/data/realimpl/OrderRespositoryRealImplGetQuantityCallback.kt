/*
 * Completes a suspended quantity query with the ProductQuantity held in data. A 2xx reply still
 * fails when the body's status flag is false, carrying the body's message; only status true yields
 * data. Non-2xx replies fail with the HTTP status message, and network errors are passed on.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.GetQuantityResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderRespositoryRealImplGetQuantityCallback(private val continuation: Continuation<GetQuantityResponse.ProductQuantity>) :
    Callback<GetQuantityResponse> {

    override fun onResponse(
        call: Call<GetQuantityResponse>, response: Response<GetQuantityResponse>
    ) {
        if (response.isSuccessful) {
            val productQuantity = response.body()!!
            if (productQuantity.status) {
                continuation.resume(productQuantity.data)
            } else {
                continuation.resumeWithException(Throwable(productQuantity.message))
            }
        } else continuation.resumeWithException(Throwable(response.message()))
    }

    override fun onFailure(call: Call<GetQuantityResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }

}
