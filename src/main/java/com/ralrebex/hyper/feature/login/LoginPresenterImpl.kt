/*
 * Runs the login flows for an attached view: phone and password login, and Facebook login, which
 * reads the user's profile through the Graph API and then registers the user through the
 * repository. `attach` must be called first, because every other method uses `view`. Repository
 * calls run in coroutines on the IO dispatcher using the base class's `scope`. View updates switch
 * back to Main. Success in either path ends with `finishLogin(LOGIN_SUCCESS)`.
 */
package com.ralrebex.hyper.feature.login

import android.content.Intent
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.utils.Constants
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LoginPresenterImpl @Inject constructor(private val userRepository: UserRepository):
    BasePresenter(), LoginContract.LoginPresenter {

    /**
     * Set only by `attach`. Reading it before then throws `UninitializedPropertyAccessException`.
     */
    private lateinit var view: LoginContract.LoginView


    override fun attach(view: LoginContract.LoginView) {
        this.view = view
    }

    override fun forgetPw(phoneNo: String) {
    }

    override fun customLogin(phoneNo: String, password: String) {

        // The loading indicator is hidden again on both the success and the failure branch below.
        view.showLoading(R.string.logging_in)

        scope.launch(Dispatchers.IO) {

            try {
                val user = userRepository.customLogIn(phoneNo, password)

                // View methods are called on the Main dispatcher, not on the IO dispatcher the
                // repository call runs on.
                withContext(Dispatchers.Main) {

                    view.hideLoading()

                    view.showToast("Welcome ${user.firstName}")

                    view.finishLogin(Constants.LOGIN_SUCCESS, Intent())
                }
            } catch (e: Throwable) {

                withContext(Dispatchers.Main) {

                    view.hideLoading()

                    // On failure the screen stays open. Only a toast is shown, unlike `register`,
                    // which finishes with `LOGIN_FAIL`.
                    view.showToast(exception.getErrorMessage(e))
                }
            }
        }
    }


    override fun graphLoginRequest(accessToken: AccessToken, userID: String) {
        val graphRequest =
            GraphRequest.newMeRequest(
                accessToken,
                object : GraphRequest.GraphJSONObjectCallback {
                    // Called after `executeAsync` returns the Graph response for the fields set
                    // below.
                    override fun onCompleted(jsonObject: JSONObject?, response: GraphResponse?) {

                        view.showLoading("")

                        // Registration goes ahead only when the response has an email. Otherwise
                        // the user is asked to share it.
                        if(jsonObject!!.has("email")) {

                            val userEmail = jsonObject.getString("email")

                            val userName = jsonObject.getString("name")

                            // Reads `picture.data.url`, which is present because the request asks
                            // for `picture.type(large)`.
                            val profilePicUrl =
                                jsonObject.getJSONObject("picture").getJSONObject("data").getString("url") ?: "no permission"

                            userRepository.saveProfilePictureUrl(profilePicUrl)

                            if (userEmail != null) {
                                // The literal "no permission" is passed in the gender slot,
                                // although gender is among the requested fields.
                                register(
                                    userName,
                                    accessToken.token,
                                    "no permission",
                                    userID,
                                    userEmail
                                )
                            } else {
                                view.showToast(
                                    "Can't retrieve email address.  Please allow to share " +
                                            "your email with us on facebook"
                                )
                            }
                        } else {
                            view.showToast(
                                "Can't retrieve email address.  Please allow to share " +
                                        "your email with us on facebook"
                            )
                        }
                    }
                })

        val requestParam = Bundle()
        // These fields decide which keys `onCompleted` can read from the returned object.
        requestParam.putString("fields", "id,name,link,email,gender,picture.type(large)")
        graphRequest.parameters = requestParam
        graphRequest.executeAsync()
    }

    override fun register(
        name: String,
        token: String,
        gender: String,
        userID: String,
        email: String
    ) {

        // Shows no loading indicator of its own. It relies on the one the Graph callback shows.
        scope.launch(Dispatchers.IO) {
            try {

                val customer = userRepository.register(name, token, gender, userID, email)

                withContext(Dispatchers.Main) {

                    view.showToast("Welcome ${customer.firstName}")

                    view.finishLogin(Constants.LOGIN_SUCCESS, Intent())
                }
            } catch (e: Throwable) {

                withContext(Dispatchers.Main) {

                    view.showToast(exception.getErrorMessage(e))

                    // A failed registration closes the login screen with `LOGIN_FAIL` rather than
                    // leaving it open.
                    view.finishLogin(Constants.LOGIN_FAIL, Intent())
                }

            }
        }
    }



}
