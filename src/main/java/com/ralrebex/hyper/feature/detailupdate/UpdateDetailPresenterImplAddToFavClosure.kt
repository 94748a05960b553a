/*
 * Toggles one item's favourite state as a suspend lambda run against the presenter. The repository
 * call runs on the caller's context, and its result or error is applied to presenter state and the
 * view on the main dispatcher.
 */
package com.ralrebex.hyper.feature.detailupdate

import com.ralrebex.hyper.utils.Constants.Companion.like
import com.ralrebex.hyper.utils.Constants.Companion.notLike
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateDetailPresenterImplAddToFavClosure(
    private val presenter: UpdateDetailPresenterImpl,
    private val selectedItemId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(presenter) {
            try {
                val res = orderRepository.addToFav(selectedItemId)

                withContext(Dispatchers.Main) {
                    // "2": item was added to favourites, "1": item was removed
                    if (res.success == "2") {
                        // The liked flag and the user's favourite count are updated together in
                        // both branches.
                        currentItemLiked = like
                        userRepository.addFavCount()
                        view.changeFav()
                    } else if (res.success == "1") {
                        userRepository.removeFavCount()
                        currentItemLiked = notLike
                        view.changeNormal()
                    }
                    // Shown for every response, including codes other than "2" or "1", which
                    // change no state.
                    view.showToast(res.message)
                }

            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    // A failed call leaves the liked flag and favourite count unchanged and only
                    // shows a message.
                    view.showToast(exception.getErrorMessage(e))
                }
            }
        }
    }
}
