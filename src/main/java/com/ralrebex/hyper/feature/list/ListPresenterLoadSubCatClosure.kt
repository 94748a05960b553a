package com.ralrebex.hyper.feature.list

import com.ralrebex.hyper.vos.SubCatVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

internal class ListPresenterLoadSubCatClosure(
    val presenter: ListPresenter,
    val categoryId: Int
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {

            val categoryList = AtomicReference<ArrayList<SubCatVO>?>()
            categoryList.set(presenter.orderRepository.getSubCatByCatId(categoryId))

            presenter.subCatId = categoryId
            presenter.loadList(presenter.subCatId)

            val lang = presenter.userRepository.getCurrentLanguage()

            if (lang.equals("zg")) {
                categoryList.set(presenter.subCatVOLanguageMapper.map2Zg(categoryList.get()!!))
            }


            withContext(Dispatchers.Main, ListPresenterLoadSubCatShowList(this, categoryList))

        } catch (e: Throwable) {

            withContext(Dispatchers.Main, ListPresenterLoadSubCatShowError(this, e))
        }
    }
}
