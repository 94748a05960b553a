package com.ralrebex.hyper.feature.fav

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the favourite list, updates the stored count, converts it to Zawgyi when that
 * language is active and hands the result (or the failure) to the main thread.
 */
internal class FavPresenterImplLoadFavListClosure(
    val presenter: FavPresenterImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            var favList = presenter.orderRepository.getFavList()
            presenter.userRepository.updateFavCount(favList.size)

            if (presenter.userRepository.getCurrentLanguage() == "zg") {
                favList = presenter.favItemVOLanguageMapper.mapToZawgyi(favList)
            }

            withContext(Dispatchers.Main, FavPresenterImplLoadFavListShowList(this, favList))
        } catch (throwable: Throwable) {
            withContext(Dispatchers.Main, FavPresenterImplLoadFavListShowError(this, throwable))
        }
    }
}
