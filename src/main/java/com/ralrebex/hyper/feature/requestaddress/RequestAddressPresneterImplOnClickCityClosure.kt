/*
 * Launched by the presenter's onClickCity, it runs the userRepository lookup on the presenter's
 * scope. It then switches to Dispatchers.Main, so the township list (OnClickCityShowTownships) or
 * the error (OnClickCityShowError) always reaches the view on the UI thread.
 */
package com.ralrebex.hyper.feature.requestaddress

import com.ralrebex.hyper.vos.CityVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the townships of the chosen city and reports the result or the failure on the main thread.
internal class RequestAddressPresneterImplOnClickCityClosure(
    val presenter: RequestAddressPresneterImpl,
    private val cityVO: CityVO
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val townshipByCityId = presenter.userRepository.getTownshipByCityId(cityVO.cityId)
            withContext(Dispatchers.Main, RequestAddressPresneterImplOnClickCityShowTownships(this, townshipByCityId))
        } catch (e: Throwable) {
            withContext(Dispatchers.Main, RequestAddressPresneterImplOnClickCityShowError(this, e))
        }
    }
}
