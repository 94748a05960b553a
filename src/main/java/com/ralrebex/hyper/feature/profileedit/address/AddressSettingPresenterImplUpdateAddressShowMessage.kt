package com.ralrebex.hyper.feature.profileedit.address

import kotlinx.coroutines.CoroutineScope

// Shows the server response of an address update on the main thread.
internal class AddressSettingPresenterImplUpdateAddressShowMessage(
    private val closure: AddressSettingPresenterImplUpdateAddressClosure,
    private val response: String
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        closure.presenter.view.showToast(response)
    }
}
