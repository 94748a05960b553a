/*
 * Defines the two sides of the profile screen. The presenter loads user info or logs out. The view
 * answers by showing the user, a picture, or the login screen.
 */
package com.ralrebex.hyper.feature.profile

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.base.BaseView
import com.ralrebex.hyper.vos.UserVO

interface ProfileContract {

    interface ProfileView: BaseContract.View, BaseView {
        fun showUserInfo(userVO: UserVO)
        fun showLogin()
        fun showProfilePic(url: String)
    }

    interface ProfilePresenter: BaseContract.Presenter<ProfileView> {
        fun loadUserInfo()
        fun logout()
    }
}
