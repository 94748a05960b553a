/*
 * Drives the splash screen: it saves and applies a language choice, decides between showing login
 * and language options or going straight to main, and signs a user up from a Facebook profile.
 * attach must run first, since every other method uses the lateinit view. Facebook sign-in flows
 * from graphLoginRequest through the Graph callback into register, which calls the repository on
 * the IO dispatcher and switches to Main for view calls. Failures become toasts through
 * exception.getErrorMessage.
 */
package com.ralrebex.hyper.feature.splash

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashPresenterImpl @Inject constructor(private val userRepository: UserRepository) : BasePresenter(), SplashContract.SplashPresenter {
    /**
     * Each language handler saves the code, then calls updateUI and setLanguage before
     * updateUiWithLanguage; the three differ only in the code string.
     */
    override fun onCLickZawgyi() {
        userRepository.updateLanguage("zg")
        view.updateUI("zg")
        view.setLanguage("zg")
        view.updateUiWithLanguage()
    }

    override fun onClickEng() {
        userRepository.updateLanguage("en")
        view.updateUI("en")
        view.setLanguage("en")
        view.updateUiWithLanguage()
    }

    override fun onClickUnicode() {
        userRepository.updateLanguage("uni")
        view.updateUI("uni")
        view.setLanguage("uni")
        view.updateUiWithLanguage()
    }

    /**
     * Applies the saved language without saving it again; it calls setLanguage before updateUI and
     * never calls updateUiWithLanguage.
     */
    override fun checkLanguage() {
        val currentLanguage = userRepository.getCurrentLanguage()
        view.setLanguage(currentLanguage)
        view.updateUI(currentLanguage)
    }

    override fun checkLogin() {
        val accessToken = AccessToken.getCurrentAccessToken()
        // A token counts only when present and unexpired; otherwise the login layout, language
        // choice and login button are all shown.
        if (accessToken != null && !accessToken.isExpired) {
            view.goToMain()
        } else {
            view.showLoginLayout()
            view.showLanguageSelection()
            view.showLoginButton()
        }
    }

    override fun register(name: String, token: String, gender: String, userID: String, email: String) {
        // Any Throwable from the repository is caught and shown as a toast instead of propagating.
        scope.launch(Dispatchers.IO) {
            try {
                val customer = userRepository.register(name, token, gender, userID, email)
                withContext(Dispatchers.Main) {
                    view.showToast(customer.firstName)
                    view.goToMain()
                }

            } catch (throwable: Throwable) {
                withContext(Dispatchers.Main) {
                    view.showToast(exception.getErrorMessage(throwable))
                }
            }
        }

    }

    override fun graphLoginRequest(accessToken: AccessToken, userID: String) {
        val request = GraphRequest.newMeRequest(accessToken) { me, _ ->
            if (me == null) {
                view.showToast(R.string.error_generic)
                return@newMeRequest
            }
            // The null fallback leaves email null when it is withheld, while getString and
            // getJSONObject throw if name or picture is missing.
            val email = me.optString("email", null)
            val name = me.getString("name")
            val jsonObject = me.getJSONObject("picture")
            val data = jsonObject.getJSONObject("data")
            val pictureUrl = data.getString("url")
            if (email !== null) {
                register(name!!, accessToken.token, "no permission", userID, email)
            } else {
                view.showToast("Can't retrieve email address.  Please allow to share your email with us on facebook")
            }

        }
        val parameters = Bundle()
        parameters.putString("fields", "id,name,link,email,gender,picture.type(large)")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Reading view before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var view:SplashContract.SplashView
    override fun attach(view: SplashContract.SplashView) {
        this.view = view
    }

    override fun checkFirstTime() {
        try {
            val firstTime = userRepository.isFirstTime()
            if(firstTime){
                view.showLoginLayout()
                view.showLanguageSelection()
                // The flag is cleared right away, so the next call goes straight to main.
                userRepository.setNotFirstTime()
            }else{
                view.goToMain()
            }
        }catch (e:Throwable){
            view.showToast(exception.getErrorMessage(e))
        }
    }

}
