/*
 * Completes a suspended password reset with the whole GeneralResponse when its status is true. A
 * false status fails with the body's message. A 2xx reply with no body fails with the HTTP status
 * message, as do non-2xx replies, and transport failures pass their Throwable through.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.GeneralResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryRealImplResetPasswordCallback(
        private val continuation: Continuation<GeneralResponse>
): Callback<GeneralResponse> {
    override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
        if(response.isSuccessful){
            // Checking for a missing body first turns an empty 2xx reply into an error carrying
            // the HTTP status message.
            if(response.body() != null){
                response.body()!!.let {
                    if(it.status){
                        continuation.resume(it)
                    }else{
                        continuation.resumeWithException(Throwable(it.message))
                    }
                }
            }else{
                continuation.resumeWithException(Throwable(response.message()))
            }
        }else{
            continuation.resumeWithException(Throwable(response.message()))
        }
    }
}
