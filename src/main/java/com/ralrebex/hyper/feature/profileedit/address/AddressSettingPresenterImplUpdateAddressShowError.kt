package com.ralrebex.hyper.feature.profileedit.address

import kotlinx.coroutines.CoroutineScope

// Shows the error of a failed address update on the main thread.
internal class AddressSettingPresenterImplUpdateAddressShowError(
    private val closure: AddressSettingPresenterImplUpdateAddressClosure,
    private val t: Throwable
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        closure.presenter.view.showToast(closure.presenter.exception.getErrorMessage(t))
    }
}
