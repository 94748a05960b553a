/*
 * Pairs the category screen's presenter, which is bound to a CategoryView and exposes init, with a
 * view that receives top and full category lists.
 */
package com.ralrebex.hyper.feature.category

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.base.BaseView
import com.ralrebex.hyper.vos.CatVO

interface CategoryContract {

    interface CategoryPresenter : BaseContract.Presenter<CategoryView> {
        fun init()
    }

    interface CategoryView : BaseView,BaseContract.View {
        fun showTopCat(catList: ArrayList<CatVO>)
        fun showAllCat(catList: ArrayList<CatVO>)
    }
}
