/*
 * Feeds the banner list from a Retrofit reply into a suspended call. On a 2xx reply, a null
 * sliderList fails with the body's message. A non-null list resumes even when empty, unlike the
 * item callbacks, which reject a list of size 0. Non-2xx replies fail with the HTTP status
 * message.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.MainSliderResponse
import com.ralrebex.hyper.vos.AdsImageVO
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderRespositoryRealImplGetMainSliderCallback internal constructor(private val continuation: Continuation<List<AdsImageVO>>): Callback<MainSliderResponse> {
    override fun onResponse(call: Call<MainSliderResponse>, response: Response<MainSliderResponse>) {
        if(response.isSuccessful){
           val sliderList = response.body()!!.sliderList
           if(sliderList != null){
               continuation.resume(sliderList)
           }else{
               continuation.resumeWithException(Throwable(response.body()!!.message))
           }
        }else{
            continuation.resumeWithException(Throwable(response.message()))
        }
    }

    override fun onFailure(call: Call<MainSliderResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
