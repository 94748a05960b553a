/*
 * Sends the caller's address through userRepository, first converting it with mapToUnicode when
 * the current language is "zg", then hands the returned message or any thrown error to the
 * presenter on the main thread.
 */
package com.ralrebex.hyper.feature.profileedit.address

import com.ralrebex.hyper.vos.AddressVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun AddressSettingPresenterImpl.updateAddressBlock(address: Ref.ObjectRef<AddressVO>) {
    try {
        if (userRepository.getCurrentLanguage() == "zg") {
            // Writes back into the shared Ref, so the caller also holds the converted address.
            address.element = addressVOLanguageMapper.mapToUnicode(address.element)
        }
        val message = userRepository.updateAddressNetwork(address.element)
        val addressCache = userRepository.getAddressCache()
        withContext(Dispatchers.Main) {
            saveAddressCache(message)
        }
    } catch (e: Throwable) {
        withContext(Dispatchers.Main) {
            reportAddressError(e)
        }
    } finally {
        // Runs after success or failure, on the caller's dispatcher rather than Main.
        view.hideLoading()
    }
}
