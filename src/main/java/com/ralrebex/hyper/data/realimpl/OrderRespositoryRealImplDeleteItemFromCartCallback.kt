/*
 * Bridges a Retrofit call to a suspended coroutine that waits for a message string. A network
 * failure passes its Throwable through, and a non-2xx reply fails with the HTTP status message. A
 * 2xx reply resumes with the body's message when status is true, or fails with that same message
 * when status is false.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.GeneralResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderRespositoryRealImplDeleteItemFromCartCallback internal constructor(private val continuation: Continuation<String>) :
    Callback<GeneralResponse> {
    override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
        if (response.isSuccessful) {
            val responseBody = response.body()!!
            if (responseBody.status) {
                continuation.resume(responseBody.message)
            } else {
                continuation.resumeWithException(Throwable(responseBody.message))
            }
        } else {
            continuation.resumeWithException(Throwable(response.message()))
        }
    }

    override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }

}
