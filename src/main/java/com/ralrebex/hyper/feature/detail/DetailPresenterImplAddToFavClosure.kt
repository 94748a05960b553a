/*
 * Toggles one item's favourite state for the detail screen as a coroutine block that takes the
 * presenter and item id. It calls the order repository in the caller's context, then switches to
 * Main to update the presenter's liked flag, the user's favourite count and the view.
 */
package com.ralrebex.hyper.feature.detail

import com.ralrebex.hyper.utils.Constants.Companion.like
import com.ralrebex.hyper.utils.Constants.Companion.notLike
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DetailPresenterImplAddToFavClosure(
    val presenter: DetailPresenterImpl,
    private val selectedItemId: Int
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val res = presenter.orderRepository.addToFav(selectedItemId)
            // The toast shows for every result, but any code other than "2" or "1" leaves state
            // and icon unchanged.
            withContext(Dispatchers.Main) {
                // "2": item is now a favourite, "1": item was removed from favourites
                if (res.success == "2") {
                    presenter.currentItemLiked = like
                    presenter.userRepository.addFavCount()
                    presenter.view.changeFav()
                } else if (res.success == "1") {
                    presenter.userRepository.removeFavCount()
                    presenter.currentItemLiked = notLike
                    presenter.view.changeNormal()
                }
                presenter.view.showToast(res.message)
            }
        } catch (e: Throwable) {
            // A failure in the repository call leaves presenter state untouched and only shows the
            // mapped error message.
            withContext(Dispatchers.Main) {
                presenter.view.showToast(presenter.exception.getErrorMessage(e))
            }
        }
    }
}
