/*
 * Declares the two sides of the login screen. LoginView lets the presenter end the screen with a
 * result, and LoginPresenter offers password, Facebook-token, registration and forgot-password
 * operations.
 */
package com.ralrebex.hyper.feature.login

import android.content.Intent
import com.facebook.AccessToken
import com.ralrebex.hyper.base.BaseContract

/**
 * Contract class determines which cases will the View handle
 */
interface LoginContract {

    interface LoginView : BaseContract.View {
        fun finishLogin(responseCode: Int, intent: Intent)
    }

    interface LoginPresenter : BaseContract.Presenter<LoginView> {
         fun forgetPw(phoneNo: String)
         fun customLogin(phoneNo: String, password: String)
         fun register(name: String, token: String, gender: String, userID: String, email: String)
         /**
          * Called by LoginActivity with the Facebook access token and profile id once the profile
          * changes.
          */
         fun graphLoginRequest(accessToken: AccessToken, userID: String)

    }
}
