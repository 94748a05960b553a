/*
 * Runs a two-step sign-up: the phone number and password are kept until name, gender and date of
 * birth arrive, then all five go to the repository in one call. attach must come before both
 * steps, and registerPhoneAndName before registerUserInfo, or reading the lateinit fields throws.
 */
package com.ralrebex.hyper.feature.register

import android.util.Log
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegisterPresenterImpl @Inject constructor(
    private val userRepository: UserRepository
) : BasePresenter(), RegisterContract.RegisterPresenter {

    private lateinit var password: String
    private lateinit var phoneNo: String

    private lateinit var view: RegisterContract.RegisterView

    override fun registerPhoneAndName(phoneNo: String, password: String) {
        this.password = password
        this.phoneNo = phoneNo
        view.goToUserInfoRequest()
    }

    override fun registerUserInfo(name: String, gender: String, dob: String) {
        view.showLoading(R.string.registering)
        scope.launch {
            try {
                val vo = userRepository.registerByPhoneNo(name, phoneNo, gender, dob, password)
                // The view is touched only inside Dispatchers.Main, because the launched coroutine
                // runs on whatever dispatcher scope supplies.
                withContext(Dispatchers.Main) { view.goToHome() }
            } catch (e: Throwable) {
                // Every Throwable lands here, cancellation included; loading is hidden only on
                // this path, since success leaves the screen.
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                    view.showToast(exception.getErrorMessage(e))
                }
                Log.e("Hyper", e.message.orEmpty())
            }

        }

    }

    override fun attach(view: RegisterContract.RegisterView) {
        this.view = view

    }
}
