/*
 * Resumes a suspended favourites request with the list nested inside the reply's data object. A
 * 2xx reply whose data is null fails with the body's message; otherwise only data.favList is
 * handed back, not the wrapper. Non-2xx replies fail with the HTTP status message, and network
 * failures are passed through.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.FavListResponse
import com.ralrebex.hyper.vos.FavItemVO
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderRespositoryRealImplGetFavListCallback internal constructor(private val continuation: Continuation<List<FavItemVO>>): Callback<FavListResponse> {
    override fun onResponse(call: Call<FavListResponse>, response: Response<FavListResponse>) {
        if(response.isSuccessful){
            val data = response.body()!!.data
            if(data!=null){

                continuation.resume(data.favList)
            }else{
                continuation.resumeWithException(Throwable(response.body()!!.message))
            }
        }else{
            continuation.resumeWithException(Throwable(response.message()))
        }
    }

    override fun onFailure(call: Call<FavListResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }


}
