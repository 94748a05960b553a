/*
 * Called from a coroutine, it runs the userRepository lookup on whatever dispatcher the caller
 * uses. It then switches to Dispatchers.Main, so the presenter's showTownships or showError always
 * runs on the UI thread.
 */
package com.ralrebex.hyper.feature.requestaddress

import com.ralrebex.hyper.vos.CityVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the townships of the chosen city and reports the result or the failure on the main thread.
internal class RequestAddressOnClickCity(
    private val presenter: RequestAddressPresneterImpl,
    private val cityVO: CityVO
) {
    public suspend operator fun invoke() {
        try {
            val townshipByCityId = presenter.userRepository.getTownshipByCityId(cityVO.cityId)
            withContext(Dispatchers.Main) {
                presenter.showTownships(townshipByCityId)
            }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                presenter.showError(e)
            }
        }
    }
}
