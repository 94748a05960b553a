/*
 * Fetches the subcategories of categoryId through the presenter's repositories on the calling
 * context. It stores categoryId as subCatId before loadList reads it back. For the "zg" language
 * it maps the list, then shows the list on Dispatchers.Main, or shows the error there if any step
 * throws.
 */
package com.ralrebex.hyper.feature.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ListPresenterLoadSubCatClosure(
    val presenter: ListPresenter,
    val categoryId: Int
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {

            var categoryList = presenter.orderRepository.getSubCatByCatId(categoryId)

            presenter.subCatId = categoryId
            presenter.loadList(presenter.subCatId)

            val lang = presenter.userRepository.getCurrentLanguage()

            // Only the exact code "zg" triggers the mapping; any other language passes the list
            // through unchanged.
            if (lang.equals("zg")) {
                categoryList = presenter.subCatVOLanguageMapper.map2Zg(categoryList)
            }


            withContext(Dispatchers.Main, ListPresenterLoadSubCatShowList(this, categoryList))

        } catch (e: Throwable) {

            withContext(Dispatchers.Main, ListPresenterLoadSubCatShowError(this, e))
        }
    }
}
