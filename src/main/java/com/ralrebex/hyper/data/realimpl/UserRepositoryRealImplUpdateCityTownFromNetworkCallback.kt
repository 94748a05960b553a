/*
 * Replaces the stored cities and townships with those in a 2xx reply whose status is true, then
 * resumes with Unit. Each township row gets its city's id as the last argument. A false status
 * fails with the body's message before anything is deleted, and non-2xx replies fail with the HTTP
 * status message.
 */
package com.ralrebex.hyper.data.realimpl

import com.ralrebex.hyper.network.responses.UpdateCityTownshipResponse
import com.ralrebex.hyper.utils.RabbitConverterJava
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryRealImplUpdateCityTownFromNetworkCallback(
        private val continuation: Continuation<Unit>,
        private val repository: UserRepositoryRealImpl
): Callback<UpdateCityTownshipResponse> {
    override fun onResponse(call: Call<UpdateCityTownshipResponse>, response: Response<UpdateCityTownshipResponse>) {
        if(response.isSuccessful){
            if(response.body()!!.status){
                val responseData = response.body()!!.data
                // Because both tables are cleared before inserting, cities or townships missing
                // from the reply disappear locally. For example, a reply with two cities of three
                // townships each leaves at most two city rows and six township rows.
                repository.database.cityQueries.delete_all()
                repository.database.townshipQueries.delete_all()
                responseData.forEach {
                    // Names are stored in Zawgyi encoding when that is the current language
                    if(repository.getCurrentLanguage() == "zg"){
                        // The converted name is written back onto the reply object, so the stored
                        // value and the one kept in responseData are the same.
                        it.cityName = RabbitConverterJava.uni2zg(it.cityName.toString())
                    }
                    repository.database.cityQueries.insert_or_replace(it.cityId.toLong(),it.cityName.toString())
                    it.townshipList.forEach {townData ->
                        if(repository.getCurrentLanguage() == "zg"){
                            townData.townshipName = RabbitConverterJava.uni2zg(townData.townshipName.toString())
                        }
                        repository.database.townshipQueries.insert_or_replace(townData.townshipId.toLong(),townData.townshipName,townData.deliveryFees.toLong(),it.cityId.toLong())
                    }
                }
                continuation.resume(Unit)
            }else{
                continuation.resumeWithException(Throwable(response.body()!!.message))
            }
        }else{
            continuation.resumeWithException(Throwable(response.message()))
        }
    }

    override fun onFailure(call: Call<UpdateCityTownshipResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
