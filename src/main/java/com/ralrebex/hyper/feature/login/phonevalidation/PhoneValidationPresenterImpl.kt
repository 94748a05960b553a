/*
 * Presenter built by constructor injection that keeps the view passed to attach; its phone-number
 * action does nothing when called.
 */
package com.ralrebex.hyper.feature.login.phonevalidation

import com.ralrebex.hyper.base.BasePresenter
import javax.inject.Inject

class PhoneValidationPresenterImpl @Inject constructor() : BasePresenter(),
    PhoneValidationContract.PhoneValidationPresenter {


    /**
     * Lateinit, so reading it before attach throws.
     */
    private lateinit var view: PhoneValidationContract.PhoneValidationView

    override fun attach(view: PhoneValidationContract.PhoneValidationView) {
        this.view = view
    }

    override fun onClickSendPhNo(phoneNo: String) {

    }
}
