/*
 * Passes the fetched top-category list straight to the view, with no filtering, ordering or
 * empty-list handling of its own.
 */
package com.ralrebex.hyper.feature.home

import com.ralrebex.hyper.vos.CatVO
import kotlinx.coroutines.CoroutineScope

internal class LoadTopCatShow(private val coroutine: HomePresenterImplLoadTopCatClosure, private val topCatList: ArrayList<CatVO>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coroutine.presenter.view.showTopCat(topCatList)
    }
}
