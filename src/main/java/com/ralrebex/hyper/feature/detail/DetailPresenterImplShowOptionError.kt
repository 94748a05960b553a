/*
 * Shows the mapped error message as a toast and hides loading, both on the main thread.
 */
package com.ralrebex.hyper.feature.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DetailPresenterImpl.showOptionError(t: Throwable) {
    withContext(Dispatchers.Main) {
        view.showToast(exception.getErrorMessage(t))
        view.hideLoading()
    }
}
