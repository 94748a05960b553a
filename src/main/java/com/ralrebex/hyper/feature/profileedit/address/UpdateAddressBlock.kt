/*
 * Sends the caller's address through userRepository, first converting it with mapToUnicode when
 * the current language is "zg", then shows the returned message (UpdateAddressShowMessage) or any thrown error
 * (UpdateAddressShowError) on the main thread.
 */
package com.ralrebex.hyper.feature.profileedit.address

import com.ralrebex.hyper.vos.AddressVO
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddressSettingPresenterImpl.updateAddressBlock(closure: AddressSettingPresenterImplUpdateAddressClosure, address: AtomicReference<AddressVO?>) {
    try {
        if (userRepository.getCurrentLanguage() == "zg") {
            // Writes back into the shared reference, so the caller also holds the converted address.
            address.set(addressVOLanguageMapper.mapToUnicode(address.get()!!))
        }
        val message = userRepository.updateAddressNetwork(address.get()!!)
        val addressCache = userRepository.getAddressCache()
        withContext(Dispatchers.Main, AddressSettingPresenterImplUpdateAddressShowMessage(closure, message))
    } catch (e: Throwable) {
        withContext(Dispatchers.Main, AddressSettingPresenterImplUpdateAddressShowError(closure, e))
    } finally {
        // Runs after success or failure, on the main thread like the other view calls.
        withContext(Dispatchers.Main) { view.hideLoading() }
    }
}
