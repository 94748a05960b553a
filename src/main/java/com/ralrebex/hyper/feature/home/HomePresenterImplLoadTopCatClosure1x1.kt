package com.ralrebex.hyper.feature.home

import com.ralrebex.hyper.vos.CatVO
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

internal class HomePresenterImplLoadTopCatClosure1x1(private val coroutine: HomePresenterImplLoadTopCatClosure, private val topCatList: AtomicReference<ArrayList<CatVO>?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coroutine.presenter.view.showTopCat(topCatList.get() as ArrayList<CatVO>)
    }
}
