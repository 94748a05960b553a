/*
 * Completes a suspended profile fetch, saving the user to the repository first so the caller
 * resumes with the cache already updated. Non-2xx replies fail with the HTTP status message, and
 * transport errors pass through.
 */
package com.ralrebex.hyper.data.realimpl

import android.util.Log
import com.ralrebex.hyper.network.responses.ProfileResponse
import com.ralrebex.hyper.vos.UserVO
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryRealImplGetProfileInfoNetworkCallback(
        private val continuation : Continuation<UserVO>,
        private val repository: UserRepositoryRealImpl
) : Callback<ProfileResponse> {
    override fun onResponse(call: Call<ProfileResponse>, response: Response<ProfileResponse>) {
        if (response.isSuccessful) {
            // The let block ends with resume, which returns Unit, so the elvis branch runs only
            // when user is null, failing with the body's message.
            response.body()!!.user?.let {
                repository.updateUserInfo(it)
                Log.i("Hyper",it.cityId)
                continuation.resume(it)
            } ?: continuation.resumeWithException(Throwable(response.body()!!.message))
        } else {
            continuation.resumeWithException(Throwable(response.message()))
        }
    }

    override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }

}
