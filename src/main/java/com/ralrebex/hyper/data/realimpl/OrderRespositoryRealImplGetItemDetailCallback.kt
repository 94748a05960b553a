/*
 * Completes a suspended item-detail request with the ItemVO taken from the reply's data. A 2xx
 * reply counts as success without any body field being checked. A non-2xx reply fails with the
 * HTTP status message, and a transport failure passes its Throwable through.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.DetailItemResponse
import com.ralrebex.hyper.vos.ItemVO
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderRespositoryRealImplGetItemDetailCallback internal constructor(private val continuation:Continuation<ItemVO>):
    Callback<DetailItemResponse> {
    override fun onResponse(call: Call<DetailItemResponse>, response: Response<DetailItemResponse>) {
        if(response.isSuccessful){
            continuation.resume(response.body()!!.data)
        }else{
            continuation.resumeWithException(Throwable(response.message()))
        }
    }

    override fun onFailure(call: Call<DetailItemResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
