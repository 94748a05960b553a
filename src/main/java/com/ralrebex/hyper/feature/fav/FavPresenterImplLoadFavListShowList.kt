package com.ralrebex.hyper.feature.fav

import com.ralrebex.hyper.vos.FavItemVO
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// Runs on the main dispatcher once the favourite list has been fetched.
internal class FavPresenterImplLoadFavListShowList(
    private val closure: FavPresenterImplLoadFavListClosure,
    private val favList: AtomicReference<List<FavItemVO>?>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = favList.get()!!
        if (list.isNotEmpty()) {
            closure.presenter.view.showFavList(list)
        } else {
            closure.presenter.view.showNoItem()
        }
        closure.presenter.view.hideRefreshing()
    }
}
