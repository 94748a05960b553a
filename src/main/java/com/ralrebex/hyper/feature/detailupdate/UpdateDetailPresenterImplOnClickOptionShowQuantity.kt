/*
 * Run on Dispatchers.Main after the option click has stored new limits: it shows the clamped
 * quantity as text, then hides loading.
 */
package com.ralrebex.hyper.feature.detailupdate

import kotlinx.coroutines.CoroutineScope

internal class UpdateDetailPresenterImplOnClickOptionShowQuantity(
    private val presenter: UpdateDetailPresenterImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(presenter) {
            view.showQuantity(quantity.toString())
            view.hideLoading()
        }
    }
}
