/*
 * Turns a Retrofit color-options reply into the result of a suspended call. On a 2xx reply the
 * body's status flag decides the outcome: true resumes with its data list, false fails with the
 * body's message. A non-2xx reply fails with the HTTP status message, and onFailure passes the
 * transport Throwable on unchanged.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.GetColorResponse
import com.ralrebex.hyper.vos.OptionColorVO
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderRespositoryRealImplGetColorCallback internal constructor(private val continuation: Continuation<ArrayList<OptionColorVO>>) : Callback<GetColorResponse>{
    override fun onResponse(call: Call<GetColorResponse>, response: Response<GetColorResponse>) {
        if(response.isSuccessful){
            val responseBody = response.body()!!
            if(responseBody.status){
                continuation.resume(responseBody.data)
            }else{
                continuation.resumeWithException(Throwable(responseBody.message))
            }
        }else{
            continuation.resumeWithException(Throwable(response.message()))
        }
    }

    override fun onFailure(call: Call<GetColorResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }

}
