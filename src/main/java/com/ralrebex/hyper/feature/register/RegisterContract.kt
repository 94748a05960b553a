/*
 * Pairs the registration view with its presenter: the presenter receives both form submissions,
 * and the view offers the two navigation steps the presenter can trigger.
 */
package com.ralrebex.hyper.feature.register

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.base.BaseView

interface RegisterContract {

    interface RegisterView : BaseContract.View, BaseView{
        fun goToHome()
        fun goToUserInfoRequest()
    }

    interface RegisterPresenter: BaseContract.Presenter<RegisterView>{
        fun registerPhoneAndName(phoneNo : String,password : String)
        fun registerUserInfo(name : String ,gender: String,dob : String)
    }
}
