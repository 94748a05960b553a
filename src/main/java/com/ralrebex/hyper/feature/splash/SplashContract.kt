/*
 * Splash contract: the presenter checks the stored language, first-launch and login state and
 * answers through view calls. The view passes it language clicks and Facebook login results.
 * updateUI matches the codes "uni", "zg" and "en".
 */
package com.ralrebex.hyper.feature.splash

import com.facebook.AccessToken
import com.ralrebex.hyper.base.BaseContract

interface SplashContract {
    interface SplashView: BaseContract.View {
        fun updateUI(language: String)
        fun setLanguage(language: String)
        fun updateUiWithLanguage()
        fun showLanguageSelection()
        fun showLoginButton()
        fun showLoginLayout()
        fun goToMain()
    }

    interface SplashPresenter: BaseContract.Presenter<SplashView> {
        fun checkLanguage()
        fun onClickUnicode()
        fun onCLickZawgyi()
        fun onClickEng()
        fun checkFirstTime()
        fun checkLogin()
        /**
         * userID is the profile id recorded by the activity's ProfileTracker at the moment login
         * succeeds.
         */
        fun graphLoginRequest(accessToken: AccessToken, userID: String)
        fun register(
            name: String, token: String, gender: String,
            userID: String, email: String
        )
    }
}
