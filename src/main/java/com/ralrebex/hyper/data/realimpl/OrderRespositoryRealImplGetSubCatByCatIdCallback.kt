/*
 * Completes a suspended subcategory request with the body's data list on any 2xx reply, with no
 * status or null check on the list. The imported java.util.ArrayList is the same type as Kotlin's
 * ArrayList, so the continuation type matches callers that use either name. Non-2xx replies fail
 * with the HTTP status message.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.SubCatListResponse
import com.ralrebex.hyper.vos.SubCatVO
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderRespositoryRealImplGetSubCatByCatIdCallback(private val continuation: Continuation<ArrayList<SubCatVO>>) :
    Callback<SubCatListResponse> {
    override fun onResponse(
        call: Call<SubCatListResponse>,
        response: Response<SubCatListResponse>
    ) {
        if (response.isSuccessful) {
            continuation.resume(response.body()!!.data)
        } else {
            continuation.resumeWithException(Throwable(response.message()))
        }
    }

    override fun onFailure(call: Call<SubCatListResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
