package com.ralrebex.hyper.feature.requestaddress

import kotlinx.coroutines.CoroutineScope

// Shows the error of a failed township load on the main thread
internal class RequestAddressPresneterImplOnClickCityShowError(
    private val closure: RequestAddressPresneterImplOnClickCityClosure,
    private val t: Throwable
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        closure.presenter.view.showToast(closure.presenter.exception.getErrorMessage(t))
    }
}
