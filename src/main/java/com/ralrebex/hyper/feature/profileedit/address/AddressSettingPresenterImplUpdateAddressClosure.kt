package com.ralrebex.hyper.feature.profileedit.address

import com.ralrebex.hyper.vos.AddressVO
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// Saves an edited address: updateAddressBlock sends it and ends in UpdateAddressShowMessage (the server's message)
// or UpdateAddressShowError (the error).
internal class AddressSettingPresenterImplUpdateAddressClosure(
    val presenter: AddressSettingPresenterImpl,
    private val address: AtomicReference<AddressVO?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.updateAddressBlock(this, address)
    }
}
