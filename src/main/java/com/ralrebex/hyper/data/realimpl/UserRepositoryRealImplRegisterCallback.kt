/*
 * Completes a suspended registration with the customer taken from data.customerVO of a 2xx reply,
 * storing it through updateUserInfo before resuming. If customerVO is null, the call fails with
 * the body's message. Non-2xx replies fail with the HTTP status message, and network failures pass
 * through.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.RegisterResponse
import com.ralrebex.hyper.vos.CustomerVO
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryRealImplRegisterCallback(
        private val continuation: Continuation<CustomerVO>,
        private val repository: UserRepositoryRealImpl
): Callback<RegisterResponse> {


    override fun onResponse(call: Call<RegisterResponse>, response: Response<RegisterResponse>) {
        if (response.isSuccessful) {
            response.body()!!.data.customerVO?.let {
                repository.updateUserInfo(it)
                continuation.resume(it)
            } ?: continuation.resumeWithException(Throwable(response.body()!!.message))
        } else {
            continuation.resumeWithException(Throwable(response.message()))
        }
    }

    override fun onFailure(call: Call<RegisterResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
