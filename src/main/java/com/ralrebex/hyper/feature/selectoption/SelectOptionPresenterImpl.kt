/*
 * Presenter for the option sheet that only stores the view it is attached to; init has an empty
 * body.
 */
package com.ralrebex.hyper.feature.selectoption

import com.ralrebex.hyper.base.BasePresenter

import javax.inject.Inject

class SelectOptionPresenterImpl @Inject constructor() : BasePresenter(), SelectOptionContract.SelectOptionPresenter {
    override fun init() {

    }

    /**
     * Set only by attach. Reading it before attach throws, because the field is lateinit.
     */
    private lateinit var view : SelectOptionContract.SelectOptionView

    override fun attach(view: SelectOptionContract.SelectOptionView) {
        this.view = view
    }


}
