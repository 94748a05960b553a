/*
 * Completes a suspended item request with the body's Items on a 2xx reply. Like the all-items
 * callback, it rejects a zero-length itemList. Non-2xx replies fail with the HTTP status message,
 * and transport errors pass through unchanged. For example, a 2xx body with three items resumes
 * with all three.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.ItemResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderRespositoryRealImplGetTopSaleCallback(private val continuation: Continuation<ItemResponse.Items>) :
    Callback<ItemResponse> {
    override fun onResponse(call: Call<ItemResponse>, response: Response<ItemResponse>) {
        if (response.isSuccessful) {
            val data = response.body()!!.data
            // An empty item list is reported as a failure carrying the server's message
            if (data.itemList.size != 0)
                continuation.resume(data)
            else
                continuation.resumeWithException(Throwable(response.body()!!.message))
        } else
            continuation.resumeWithException(Throwable(response.message()))
    }

    override fun onFailure(call: Call<ItemResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
