package com.ralrebex.hyper.feature.home

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomePresenterImplLoadTopCatClosure(
    val presenter: HomePresenterImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val catVOList = AtomicReference(presenter.orderRepository.getAllCategories())

            if (presenter.userRepository.getCurrentLanguage() == "zg") catVOList.set(
                presenter.catVOLanguageMapper.map2Zg(catVOList.get())
            )

            withContext(Dispatchers.Main, HomePresenterImplLoadTopCatClosure1x1(this, catVOList))
        } catch (ex: Throwable) {
            withContext(Dispatchers.Main) {
                presenter.view.hideLoading()
                presenter.view.showToast(presenter.exception.getErrorMessage(ex))
            }
        }
    }
}
