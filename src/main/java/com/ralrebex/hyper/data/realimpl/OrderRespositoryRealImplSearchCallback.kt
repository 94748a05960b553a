/*
 * Completes a suspended search with the body's Items on any 2xx reply. Unlike the top-sale
 * callback, it returns an empty result list instead of turning it into an error. Other replies
 * fail with the HTTP status message.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.ItemResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderRespositoryRealImplSearchCallback(private val continuation: Continuation<ItemResponse.Items>) :
    Callback<ItemResponse> {

    override fun onResponse(call: Call<ItemResponse>, response: Response<ItemResponse>) {
        if (response.isSuccessful) continuation.resume(response.body()!!.data)
        else continuation.resumeWithException(Throwable(response.message()))
    }

    override fun onFailure(call: Call<ItemResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
