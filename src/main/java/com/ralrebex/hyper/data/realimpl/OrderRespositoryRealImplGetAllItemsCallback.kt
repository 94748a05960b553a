/*
 * Resumes a suspended item request with the body's Items when the reply is 2xx. The test is
 * emptiness, not a status flag: an itemList of size 0 fails with the body's message, so callers
 * never receive an empty Items. Other replies fail with the HTTP status message, and network
 * errors pass through.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.ItemResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderRespositoryRealImplGetAllItemsCallback internal constructor(private val continuation:Continuation<ItemResponse.Items>):
    Callback<ItemResponse>{
    override fun onResponse(call: Call<ItemResponse>, response: Response<ItemResponse>) {
        if(response.isSuccessful){
            val responseBody = response.body()!!.data
            if(responseBody.itemList.size != 0){
                continuation.resume(responseBody)
            }else{
                continuation.resumeWithException(Throwable(response.body()!!.message))
            }
        }else{
            continuation.resumeWithException(Throwable(response.message()))
        }
    }

    override fun onFailure(call: Call<ItemResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
