/*
 * Resets a password for the stored phone number, shows the server's message, then logs in with the
 * new password and goes home. setPhoneNo must come before resetPw, and attach before either, since
 * view is lateinit. Both network steps run in coroutines on the inherited scope and switch to the
 * main dispatcher for view updates; any failure hides the loader and toasts the error.
 */
package com.ralrebex.hyper.feature.forgetpw

import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.utils.RabbitConverterJava
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgetPwPresenterImpl @Inject constructor(private val userRepository: UserRepository) :
    BasePresenter(), ForgetPwContract.ForgetPwPresenter {

    /**
     * Set only by attach; any call that reaches the view before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: ForgetPwContract.ForgetPwView
    /**
     * Empty means no number yet, so resetPw stops with a toast instead of calling the repository.
     */
    private var phoneNumber: String = ""

    override fun attach(view: ForgetPwContract.ForgetPwView) {
        this.view = view
    }

    override fun resetPw(newPassword: String) {
        if (phoneNumber.isEmpty()) {
            view.showToast(R.string.please_fill_phone_no)
            return
        }
        view.showLoading(R.string.reseting_pw)
        scope.launch {
            try {
                val updateCustomer = userRepository.resetPassword(phoneNumber, newPassword)
                // Zawgyi users get the server message converted from Unicode
                val successMsg = if (userRepository.getCurrentLanguage() == "zg") {
                    RabbitConverterJava.uni2zg(updateCustomer.message)
                } else {
                    updateCustomer.message
                }
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                    view.showToast(successMsg)
                    // Runs after the success toast, so the loader goes straight from the reset
                    // text to the login text.
                    login(newPassword)
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                    view.showToast(exception.getErrorMessage(e))
                }
            }
        }
    }

    override fun setPhoneNo(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    private fun login(newPassword: String) {
        view.showLoading(R.string.logging_in)
        scope.launch(Dispatchers.IO) {
            try {
                // Reads the phoneNumber field now, so a setPhoneNo call between reset and login
                // changes which number logs in.
                val customer = userRepository.customLogIn(phoneNumber, newPassword)
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                    view.showToast("Welcome ${customer.firstName}")
                    view.goToHome()
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                    view.showToast(exception.getErrorMessage(e))
                }
            }
        }
    }


}
