/*
 * Pairs the filter sheet with its presenter. The view attaches the presenter and calls init, and
 * showColorSelecter delivers the colour options back to the view.
 */
package com.ralrebex.hyper.feature.list.filter

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.vos.OptionColorVO

interface FilterContract {

    interface FilterPresenter : BaseContract.Presenter<FilterView> {
        fun init()
    }
    interface FilterView : BaseContract.View {
        fun showColorSelecter(optionColorList: ArrayList<OptionColorVO>)
    }
}
