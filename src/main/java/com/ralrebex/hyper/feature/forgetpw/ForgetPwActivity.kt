/*
 * Runs a password reset that first confirms the user's phone number through PhoneValidationBridge,
 * then takes a new password typed twice. Tapping the phone field launches validation under
 * APP_REQUEST_CODE. The result comes back to onActivityResult: success stores the number in both
 * the presenter and the field, while an error clears both and shows a toast. The reset button
 * hands the password to the presenter, which pairs it with the phone number set earlier. The
 * presenter is attached in onCreate and calls back goToHome, which restarts the app at the splash
 * screen.
 */
package com.ralrebex.hyper.feature.forgetpw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.facebook.accountkit.Account
import com.facebook.accountkit.AccountKit
import com.facebook.accountkit.AccountKitCallback
import com.facebook.accountkit.AccountKitError
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.MVPActivity
import com.ralrebex.hyper.feature.forgetpw.ForgetPwContract.ForgetPwPresenter
import com.ralrebex.hyper.feature.forgetpw.ForgetPwContract.ForgetPwView
import com.ralrebex.hyper.feature.login.PhoneValidationBridge
import com.ralrebex.hyper.feature.login.PhoneValidationResult
import com.ralrebex.hyper.feature.splash.SplashActivity
import kotlinx.android.synthetic.main.activity_forget_pw.*
import javax.inject.Inject

class ForgetPwActivity : MVPActivity(), ForgetPwView {

    /**
     * Filled by the Dagger injector from ForgetPwFeatureModule; being lateinit, reading it before
     * injection throws.
     */
    @Inject
    lateinit var presenter: ForgetPwPresenter

    @Inject
    lateinit var  phoneValidationBridge : PhoneValidationBridge

   /**
    * Sent with the validation request and compared in onActivityResult, so only results for that
    * request are handled.
    */
   var APP_REQUEST_CODE : Int = 98;
    companion object {

        fun newIntent(context : Context?) : Intent{

            return Intent(context, ForgetPwActivity::class.java)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_pw)
        // Attached before the listeners exist so the presenter can call goToHome on this view.
        presenter.attach(this)

        btnForgetPwResetPw.setOnClickListener {

            var newPw = etForgetPwPassword.text.toString();
            var confirmPw = etForgetPwConfirmPassword.text.toString();
            if(newPw.length == 0){

                etForgetPwPassword.error = context.getString(R.string.please_fill_pw);

            }

            if(confirmPw.length == 0){
                etForgetPwConfirmPassword.error = context.getString(R.string.please_fill_confirm_pw)
            }

            // Equal, non-empty entries go to resetPw; a mismatch only marks the confirm field.
            if(!newPw.equals(confirmPw)){
                etForgetPwConfirmPassword.error = context.getString(R.string.password_need_to_be_same)
            }
            else if (newPw.isNotEmpty()) {

                presenter.resetPw(newPw);
            }


        }
        etForgetPwPhNo.setOnClickListener {

            phoneValidationBridge.initLogin(this,APP_REQUEST_CODE);
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == APP_REQUEST_CODE) { // confirm that this response matches your request
            // Without a returned Intent, the phone field and presenter keep their earlier values.
            if (data != null) {

                // The bridge turns the returned Intent into either a Success holding the phone
                // number or an Error holding a message.
                var loginResult = phoneValidationBridge.getLoginResult(this,data);

                when (loginResult){
                    is PhoneValidationResult.Success -> {
                        var  authCode = loginResult.authCode;

                        presenter.setPhoneNo(loginResult.phoneNo)
                        etForgetPwPhNo.setText(loginResult.phoneNo)

                    }
                    is PhoneValidationResult.Error -> {

                        presenter.setPhoneNo("")
                        etForgetPwPhNo.setText("")
                        showToast(loginResult.errorMessage)
                    }
                }

            }
        }
    }


    override fun goToHome() {

        startActivity(SplashActivity.newIntent(this))
        // Finishes this activity and those beneath it in the task with the same affinity, so Back
        // cannot return to the reset screen.
        finishAffinity()
    }

    /**
     * Fetches the current Account Kit account asynchronously; a missing phone number or an error
     * clears both the field and the presenter and shows the Account Kit error toast.
     */
    private fun getAccountKitInfo() {
        AccountKit.getCurrentAccount(object : AccountKitCallback<Account> {
            override fun onSuccess(account: Account) {
                // Get Account Kit ID
                val accountKitId = account.id


                val phoneNumber = account.phoneNumber
                if (phoneNumber != null) {
                    val phoneNumberString = phoneNumber.toString()
                    presenter.setPhoneNo(phoneNumberString);

                    // The presenter keeps the full string while the field shows every "+95"
                    // replaced by "0", e.g. "+95123" displays as "0123".
                    etForgetPwPhNo.setText(phoneNumberString.replace("+95","0"))

                }else{

                    showToast(R.string.account_kit_error);
                    etForgetPwPhNo.setText("");
                    presenter.setPhoneNo("")
                }

            }

            override fun onError(error: AccountKitError) {

                showToast(R.string.account_kit_error)
                // Logs the user-facing message, detail code and error type together on one line.
                Log.e("Hyper "," error " + error.userFacingMessage + " code "+ error.detailErrorCode + " type "+ error.errorType);
                etForgetPwPhNo.setText("");
                presenter.setPhoneNo("")
            }
        })
    }


}
