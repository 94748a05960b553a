/*
 * Sends the caller's address through userRepository, first converting it with mapToUnicode when
 * the current language is "zg", then shows the returned message (Closure1x1) or any thrown error
 * (Closure1x2) on the main thread.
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
        withContext(Dispatchers.Main, AddressSettingPresenterImplUpdateAddressClosure1x1(closure, message))
    } catch (e: Throwable) {
        withContext(Dispatchers.Main, AddressSettingPresenterImplUpdateAddressClosure1x2(closure, e))
    } finally {
        // Runs after success or failure, on the main thread like the other view calls.
        withContext(Dispatchers.Main) { view.hideLoading() }
    }
}
