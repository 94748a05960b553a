/*
 * Loads all categories from the order repository and maps them with the language mapper when the
 * current language is "zg". It then shows them on the main dispatcher, and any thrown error hides
 * loading and toasts its message.
 */
package com.ralrebex.hyper.feature.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomePresenterImplLoadTopCatClosure(
    val presenter: HomePresenterImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            var catVOList = presenter.orderRepository.getAllCategories()

            if (presenter.userRepository.getCurrentLanguage() == "zg") catVOList =
                presenter.catVOLanguageMapper.map2Zg(catVOList)

            // LoadTopCatShow runs as the withContext block, so the list is handed to the view on
            // the main dispatcher.
            withContext(Dispatchers.Main, LoadTopCatShow(this, catVOList))
        } catch (ex: Throwable) {
            withContext(Dispatchers.Main) {
                presenter.view.hideLoading()
                presenter.view.showToast(presenter.exception.getErrorMessage(ex))
            }
        }
    }
}
