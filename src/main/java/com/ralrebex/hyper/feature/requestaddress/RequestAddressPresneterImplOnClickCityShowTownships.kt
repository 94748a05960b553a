package com.ralrebex.hyper.feature.requestaddress

import com.ralrebex.hyper.vos.TownshipVO
import kotlinx.coroutines.CoroutineScope

// Shows the townships of the clicked city on the main thread
internal class RequestAddressPresneterImplOnClickCityShowTownships(
    private val closure: RequestAddressPresneterImplOnClickCityClosure,
    private val townshipList: ArrayList<TownshipVO>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        closure.presenter.view.showTownshipDropDown(townshipList)
    }
}
