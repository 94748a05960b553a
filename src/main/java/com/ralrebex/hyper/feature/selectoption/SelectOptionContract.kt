/*
 * Pairs the option sheet's view and presenter: the view attaches itself, then calls init, and the
 * presenter can call showSizeOption.
 */
package com.ralrebex.hyper.feature.selectoption

import com.ralrebex.hyper.base.BaseContract

interface SelectOptionContract {
    interface SelectOptionView : BaseContract.View{
        fun showSizeOption()
    }

    interface SelectOptionPresenter : BaseContract.Presenter<SelectOptionView>{
        fun init()
    }
}
