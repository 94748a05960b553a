/*
 * Completes a suspended cart update with the message string from a 2xx reply. No other body field
 * is checked, so a reply whose message reports a problem still resumes normally. Non-2xx replies
 * fail with the HTTP status message.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.AddToCartResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderRespositoryRealImplUpdateCartCallback(private val continuation: Continuation<String>) :
    Callback<AddToCartResponse> {

    override fun onResponse(
        call: Call<AddToCartResponse>,
        response: Response<AddToCartResponse>
    ) {
        if (response.isSuccessful) {
            continuation.resume(response.body()!!.message)
        }
        else continuation.resumeWithException(Throwable(response.message()))
    }

    override fun onFailure(call: Call<AddToCartResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
