package com.ralrebex.hyper.feature.detailupdate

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
                        currentItemLiked = 1
                        userRepository.addFavCount()
                        view.changeFav()
                    } else if (res.success == "1") {
                        userRepository.removeFavCount()
                        currentItemLiked = 0
                        view.changeNormal()
                    }
                    view.showToast(res.message)
                }

            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    view.showToast(exception.getErrorMessage(e))
                }
            }
        }
    }
}
