/*
 * Resumes a suspended cart request with the list found at data.items in a 2xx reply, dropping the
 * rest of the body. No status field is consulted. Non-2xx replies fail with the HTTP status
 * message, and network errors reach the coroutine unchanged.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.CartListResponse
import com.ralrebex.hyper.vos.CartVO
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderRespositoryRealImplGetItemsInCartCallback internal constructor(private val continuation: Continuation<ArrayList<CartVO>>) :
    Callback<CartListResponse> {
    override fun onResponse(call: Call<CartListResponse>, response: Response<CartListResponse>) {
        if (response.isSuccessful) {
            continuation.resume(response.body()!!.data.items)
        } else {
            continuation.resumeWithException(Throwable(response.message()))
        }
    }

    override fun onFailure(call: Call<CartListResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
