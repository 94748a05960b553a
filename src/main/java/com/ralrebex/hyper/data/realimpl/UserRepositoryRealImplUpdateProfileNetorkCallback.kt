/*
 * Completes a suspended profile update with the whole GeneralResponse from a 2xx reply. Only when
 * status is true are the firstName, lastName, dob and phNo given at construction copied into local
 * user info. A false status still resumes normally, so the caller must read status and message
 * itself.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.GeneralResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryRealImplUpdateProfileNetorkCallback (
        private val continuation : Continuation<GeneralResponse>,
        private val repository : UserRepositoryRealImpl,
        private val firstName : String,
        private val lastName : String,
        private val dob : String,
        private val phNo : String
        ) : Callback<GeneralResponse> {


    override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
        if(response.isSuccessful){
            if(response.body()!!.status){
                repository.updateLocalUserInfo(firstName,lastName,dob,phNo)
            }
            continuation.resume(response.body()!!)
        }else{
            continuation.resumeWithException(Throwable(response.message()))
        }
    }

    override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }

}
