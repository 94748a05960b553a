/*
 * Refreshes the user's city and township data from the network, and toasts the error message if
 * the refresh throws.
 */
package com.ralrebex.hyper.feature.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomePresenterImplUpdateCityTownshipClosure(
    val presenter: HomePresenterImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            presenter.userRepository.updateCityTownFromNetwork()
        } catch (ex: Throwable) {
            // The view is touched only on failure, so only this path switches to the main
            // dispatcher.
            withContext(Dispatchers.Main) {
                presenter.view.showToast(presenter.exception.getErrorMessage(ex))
            }
        }
    }
}
