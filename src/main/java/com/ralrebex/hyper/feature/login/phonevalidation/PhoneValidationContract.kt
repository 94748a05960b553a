/*
 * Declares the view and presenter roles for phone validation, and the presenter adds one
 * phone-number action.
 */
package com.ralrebex.hyper.feature.login.phonevalidation

import com.ralrebex.hyper.base.BaseContract

interface PhoneValidationContract {

    interface PhoneValidationView : BaseContract.View

    interface PhoneValidationPresenter : BaseContract.Presenter<PhoneValidationView> {
        fun onClickSendPhNo(phoneNo: String)
    }
}
