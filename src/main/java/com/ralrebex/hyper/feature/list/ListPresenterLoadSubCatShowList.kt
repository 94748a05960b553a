/*
 * Shows loaded sub categories: the list goes to the view even when empty, then a non-empty list
 * gets the "All" title and an empty one the no-item view.
 */
package com.ralrebex.hyper.feature.list

import com.ralrebex.hyper.vos.SubCatVO
import kotlinx.coroutines.CoroutineScope

// Runs on the main thread once the sub categories have been loaded.
internal class ListPresenterLoadSubCatShowList(
    private val outer: ListPresenterLoadSubCatClosure,
    private val subcatList: ArrayList<SubCatVO>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val presenter = outer.presenter
        presenter.view.hideLoading()
        presenter.view.showSubCatList(subcatList)
        if (subcatList.size > 0){
            presenter.view.showSubCatTitle("All")
        }else{
            presenter.view.showNoItem()
        }
    }
}
