/*
 * Run on Dispatchers.Main when the option-click quantity lookup throws: it toasts the message the
 * presenter's exception helper builds, then hides loading.
 */
package com.ralrebex.hyper.feature.detailupdate

import kotlinx.coroutines.CoroutineScope

internal class UpdateDetailPresenterImplOnClickOptionShowError(
    private val presenter: UpdateDetailPresenterImpl,
    private val t: Throwable
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(presenter) {
            view.showToast(exception.getErrorMessage(t))
            view.hideLoading()
        }
    }
}
