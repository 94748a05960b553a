/*
 * Completes a suspended phone-number request with the returned customer, saving it to the
 * repository before resuming. A 2xx reply succeeds only when the body's own code is 200 and data
 * is present; otherwise the body's message becomes the error. Non-2xx replies take their error
 * text from the error body.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.LoginByPhoneResponse
import com.ralrebex.hyper.vos.CustomerVO
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryRealImplRegisterByPhoneNoCallback(
        private val continuation: Continuation<CustomerVO>,
        private val repository: UserRepositoryRealImpl
): Callback<LoginByPhoneResponse> {

    override fun onResponse(call: Call<LoginByPhoneResponse>, response: Response<LoginByPhoneResponse>) {
        if (response.isSuccessful) {
           response.body()!!.let {
               // This code is a field of the body, separate from the HTTP code that isSuccessful
               // already checked.
               if(it.code == 200){
                   it.data?.let {data ->
                       repository.updateUserInfo(data.customer)
                       continuation.resume(data.customer)
                   } ?: continuation.resumeWithException(Throwable(it.message))
               }else{
                   continuation.resumeWithException(Throwable(it.message))
               }
            }
        } else {
            // Prefer the server's error message, fall back to the HTTP status message
            try{
                // The catch is reached when the error body cannot be parsed as JSON or has no
                // message key.
                val jObjError = JSONObject(response.errorBody()?.string())
                continuation.resumeWithException(Throwable(jObjError.getString("message")))
            }catch (e: Exception) {
                continuation.resumeWithException(Throwable(response.message()))
            }
        }
    }

    override fun onFailure(call: Call<LoginByPhoneResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
