/*
 * Fetches the main slider's ad images and hands them to MainSliderShow on the main thread; any
 * throwable from the fetch or from showing them becomes a toast.
 */
package com.ralrebex.hyper.feature.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomePresenterImplLoadMainSliderClosure(val presenter: HomePresenterImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val adImageList = presenter.orderRepository.getMainSlider()
            withContext(Dispatchers.Main, MainSliderShow(this, adImageList))
        } catch (t: Throwable) {
            withContext(Dispatchers.Main, MainSliderErrorToast(this, t))
        }
    }
}
