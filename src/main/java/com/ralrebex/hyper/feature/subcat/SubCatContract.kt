/*
 * Pairs a view that shows a subcategory list with a presenter that loads one for a category id.
 */
package com.ralrebex.hyper.feature.subcat

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.base.BaseView
import com.ralrebex.hyper.vos.SubCatVO

interface SubCatContract {

    interface SubCatView : BaseView, BaseContract.View {
        fun showSubCatList(list: ArrayList<SubCatVO>)
    }

    interface SubCatPresenter : BaseContract.Presenter<SubCatView> {
        fun loadSubCat(categoryId: Int)
    }
}
