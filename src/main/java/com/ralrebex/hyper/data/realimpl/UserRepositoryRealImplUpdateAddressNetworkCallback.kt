/*
 * Completes a suspended address update with the server's message. When status is true, it caches
 * the AddressVO given at construction, not data from the reply. A false status still resumes
 * normally with the message, so callers must read that message to tell the two outcomes apart.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.GeneralResponse
import com.ralrebex.hyper.vos.AddressVO
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryRealImplUpdateAddressNetworkCallback(
        private val continuation: Continuation<String>,
        private val repository: UserRepositoryRealImpl,
        private val addressVO: AddressVO
): Callback<GeneralResponse>{
    override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
        if(response.isSuccessful){
            if(response.body()!!.status){
                repository.putAddressCache(addressVO)
            }
            continuation.resume(response.body()!!.message)
        }else{
            continuation.resumeWithException(Throwable(response.message()))
        }
    }

    override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
