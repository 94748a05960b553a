package com.ralrebex.hyper.feature.fav

import com.ralrebex.hyper.vos.FavItemVO
import kotlinx.coroutines.CoroutineScope

// Runs on the main dispatcher once the favourite list has been fetched.
internal class FavPresenterImplLoadFavListShowList(
    private val closure: FavPresenterImplLoadFavListClosure,
    private val list: List<FavItemVO>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (list.isNotEmpty()) {
            closure.presenter.view.showFavList(list)
        } else {
            closure.presenter.view.showNoItem()
        }
        closure.presenter.view.hideRefreshing()
    }
}
