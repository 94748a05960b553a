package com.ralrebex.hyper.feature.fav

import com.ralrebex.hyper.vos.FavItemVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the favourite toggle for the item, adjusts the stored count and refreshes
 * the view on the main thread, or shows the error there.
 */
internal class FavPresenterImplOnClickFavClosure(
    private val presenter: FavPresenterImpl,
    private val itemVO: FavItemVO
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            presenter.orderRepository.addToFav(itemVO.id)
            presenter.userRepository.removeFavCount()
            withContext(Dispatchers.Main) {
                presenter.view.hideLoading()
                presenter.view.changeFavNumberBadge()
                presenter.loadFavList()
            }
        } catch (throwable: Throwable) {
            withContext(Dispatchers.Main) {
                presenter.view.hideLoading()
                presenter.view.showToast(presenter.exception.getErrorMessage(throwable))
            }
        }
    }
}
