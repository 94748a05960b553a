/*
 * The presenter receives the phone number and new password from the view and can send the view
 * home through goToHome.
 */
package com.ralrebex.hyper.feature.forgetpw

import com.ralrebex.hyper.base.BaseContract

interface ForgetPwContract {

    interface ForgetPwPresenter : BaseContract.Presenter<ForgetPwView> {

        fun resetPw(newPassword: String)
        fun setPhoneNo(phoneNumber: String)
    }

    interface ForgetPwView : BaseContract.View {

        fun goToHome()

    }
}
