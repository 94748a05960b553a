/*
 * Shows the login screen and sends three sign-in paths to LoginPresenterImpl. Phone number and
 * password go to customLogin, Facebook login goes to graphLoginRequest through a ProfileTracker,
 * and a phone validation result from onActivityResult goes to forgetPw. The presenter is attached
 * in onCreate and reports back through finishLogin, which hands the result to the caller and
 * closes the screen. The Facebook callback and the tracker share the accessToken and profileId
 * fields: the token is stored on login success and read when the profile changes.
 */
package com.ralrebex.hyper.feature.login

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.accountkit.Account
import com.facebook.accountkit.AccountKit
import com.facebook.accountkit.AccountKitCallback
import com.facebook.accountkit.AccountKitError
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.MVPActivity
import com.ralrebex.hyper.feature.forgetpw.ForgetPwActivity
import com.ralrebex.hyper.feature.register.RegisterActivity
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.inject.Inject

class LoginActivity : MVPActivity(), LoginContract.LoginView {

    @Inject
    lateinit var presenter: LoginPresenterImpl

    // Bound to FirebasePhoneValidationBridge in LoginFeatureModule
    @Inject
    lateinit var phoneValidationBridge: PhoneValidationBridge

    /**
     * Holds the code that newIntent put in the extras, or 0 when the starting intent has none.
     */
    private var requestCode: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val tvAppName = findViewById<TextView>(R.id.tvSplashAppName)
        tvAppName.typeface =
            Typeface.createFromAsset(assets, "font/hurme_geometric_sans3_semibold.otf")
        val tvAppDes = findViewById<TextView>(R.id.tvSplashAppDescrip)
        tvAppDes.typeface =
            Typeface.createFromAsset(assets, "font/hurme_geometric_sans3_semibold.otf")
        /*
                *  If your Presenter has an attachView() method and/or detachView() method
                *  you always have to call to this mehtods here!
                */
        presenter.attach(this)


        // This must be created before registerCallback uses it, and onActivityResult forwards
        // every result to it so the Facebook SDK can finish its login flow.
        callbackManager = CallbackManager.Factory.create()

        // Facebook Login
        val loginButton = findViewById<LoginButton>(R.id.login_button)
        // Only the email read permission is requested from Facebook.
        loginButton.setReadPermissions(Arrays.asList(EMAIL))
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // Tracking restarts here so the profile change that follows a successful login
                // reaches onCurrentProfileChanged, which then uses the token stored on the next
                // line.
                profileTracker.startTracking()
                accessToken = loginResult.accessToken
            }

            override fun onCancel() {
                Toast.makeText(applicationContext, "Cancel Login", Toast.LENGTH_SHORT).show()
            }

            override fun onError(exception: FacebookException) {
                Toast.makeText(applicationContext, exception.message, Toast.LENGTH_SHORT)
                    .show()
            }
        })

        // Each profile change sends the stored Facebook token and the new profile id to the
        // presenter. This relies on accessToken having been set by onSuccess before a change
        // arrives.
        profileTracker = object : ProfileTracker() {
            override fun onCurrentProfileChanged(oldProfile: Profile?, currentProfile: Profile?) {
                profileId = currentProfile?.id

                presenter.graphLoginRequest(accessToken, profileId!!)
            }
        }

        // Tracking starts at creation as well, so profile changes are observed even before a login
        // callback runs.
        profileTracker.startTracking()



        // Falls back to 0 when the extra is missing.
        requestCode = intent.getIntExtra(ARG_REQUEST_CODE, 0)

        val forgotPwButton = findViewById<MaterialButton>(R.id.btn_login_forget_password)
        forgotPwButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(ForgetPwActivity.newIntent(this@LoginActivity))
            }
        })


        findViewById<MaterialButton>(R.id.btn_log_out).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Logging out only clears the stored verification token in the bridge. The
                // Facebook session is left as it is.
                phoneValidationBridge.removeVerificationToken()
            }
        })

        val signUp = findViewById<MaterialButton>(R.id.btn_login_register)
        signUp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(RegisterActivity.newIntent(context))
            }

        })

        val logIn = findViewById<MaterialButton>(R.id.btn_log_in)
        // Both fields are checked independently, so every empty field gets its own error. The
        // presenter is called only when neither is empty. For example, phone "0912" with an empty
        // password marks only the password field and sends no request.
        logIn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val etLoginPh = findViewById<TextInputEditText>(R.id.etLoginPhno)
                val etLoginPw = findViewById<TextInputEditText>(R.id.etLoginPw)

                val phNo = etLoginPh.text.toString()
                val pw = etLoginPw.text.toString()
                if (phNo.isEmpty()) {
                    etLoginPh.error = context.getString(R.string.please_fill_phno)
                }
                if (pw.isEmpty()) {
                    etLoginPw.error = context.getString(R.string.please_fill_pw)
                }
                if ((phNo.isNotEmpty()) && (pw.isNotEmpty())) {
                    presenter.customLogin(phNo, pw)

                }
            }

        })

        val etLoginPhnumber = findViewById<TextInputEditText>(R.id.etLoginPhno)
        // Pre-fills the phone field with "09". The empty-phone error therefore appears only if the
        // user clears this text.
        etLoginPhnumber.setText("09")
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Facebook results are dispatched first, whatever the request code, before the phone
        // validation result is checked.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for APP_REQUEST_CODE are read by the phone validation bridge. A null data
        // intent is ignored and shows no message.
        if (requestCode == APP_REQUEST_CODE) { // confirm that this response matches your request
            if (data != null) {
                when (val loginResult = phoneValidationBridge.getLoginResult(this, data)) {
                    is PhoneValidationResult.Success -> {
                        // A validated phone number starts the forgot-password flow in the
                        // presenter rather than a login.
                        presenter.forgetPw(loginResult.phoneNo)
                    }
                    is PhoneValidationResult.Error -> {
                        showToast(loginResult.errorMessage)
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stopping the tracker ends profile callbacks, which would otherwise call the presenter
        // after the screen is gone.
        profileTracker.stopTracking()
    }

    override fun finishLogin(responseCode: Int, intent: Intent) {
        // Passes the presenter's response code and intent back to the caller that opened this
        // screen, then closes it.
        setResult(responseCode, intent)
        finish()
    }

    /**
     * Computes a SHA digest of each signing certificate of the package and logs it Base64-encoded.
     * Both lookup and algorithm failures are swallowed without output.
     */
    private fun GetKeyHash() {
        try {
            val info = packageManager.getPackageInfo(
                "com.ralrebex.hyper",
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {

        } catch (e: NoSuchAlgorithmException) {

        }

    }

    private fun getAccountKitInfo() {
        // On success, the account's phone number is sent to forgetPw, or an error toast is shown
        // if the account has none. On failure, a toast is shown and the error's message, detail
        // code and type are logged.
        AccountKit.getCurrentAccount(object : AccountKitCallback<Account> {
            override fun onSuccess(account: Account) {//get Account Kit ID
                val accountKitId = account.id

                //Get phone number
                val phoneNumber = account.phoneNumber
                if (phoneNumber != null) {
                    presenter.forgetPw(phoneNumber.toString())
                } else
                    showToast(R.string.account_kit_error)



            }

            override fun onError(error: AccountKitError) {
                showToast(R.string.account_kit_error)
                Log.e(
                    "Hyper ",
                    " error " + error.userFacingMessage + " code " + error.detailErrorCode + " type " + error.errorType
                )
            }
        })
    }

    companion object {
        private const val ARG_REQUEST_CODE = "request_code"

        /**
         * Builds the intent that starts this screen and carries the request code that onCreate
         * reads back under ARG_REQUEST_CODE.
         */
        fun newIntent(context: Context?, requestCode: Int): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(ARG_REQUEST_CODE, requestCode)
            return intent
        }
    }

    private lateinit var callbackManager: CallbackManager
    private val EMAIL = "email"
    private lateinit var profileTracker: ProfileTracker
    private var profileId: String? = ""
    private lateinit var accessToken: AccessToken

    /**
     * onActivityResult compares the incoming request code with this value.
     */
    var APP_REQUEST_CODE = 99
}
