/*
 * Dagger wiring that generates an Android injector for the address bottom sheet and supplies
 * RequestAddressPresneterImpl wherever the presenter interface is requested.
 */
package com.ralrebex.hyper.feature.requestaddress

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RequestAddressModule {
    @ContributesAndroidInjector
    abstract fun requestAddressFragment(): RequestAddressBottomSheetDialogFragment

    @Binds
    abstract fun requestAddressPresenter(requestAddress: RequestAddressPresneterImpl): RequestAddressContract.RequestAddressPresenter
}
