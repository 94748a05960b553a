/*
 * Completes a suspended category-list request from a Retrofit callback. A 2xx reply resumes with
 * the body's data list; if data is null, the coroutine fails with the body's message instead.
 * Non-2xx replies fail with the HTTP status message, and transport errors are passed through
 * unchanged.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.CategoryListResponse
import com.ralrebex.hyper.vos.CatVO
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderRespositoryRealImplGetAllCategoriesCallback internal constructor(private val continuation: Continuation<ArrayList<CatVO>>) :
    Callback<CategoryListResponse> {
    override fun onResponse(
        call: Call<CategoryListResponse>,
        response: Response<CategoryListResponse>
    ) {
        if (response.isSuccessful) {
            val data = response.body()!!.data
            if (data != null) {
                continuation.resume(data)
            } else {
                continuation.resumeWithException(Throwable(response.body()!!.message))
            }
        } else {
            continuation.resumeWithException(Throwable(response.message()))
        }

    }

    override fun onFailure(call: Call<CategoryListResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }


}
