/*
 * Runs a three-step phone sign-in: the user enters a number, Firebase phone auth sends a code, the
 * user enters it, and a successful sign-in shows a success panel before the result goes back to
 * the caller. All three steps are panels of one layout, switched by the show methods, and
 * currentFragment records which one is visible so the back button can step back or finish.
 * onCodeSent stores the verification id that onClickSendCode needs to build a credential. Both
 * automatic verification and typed codes end in signInWithPhoneAuthCredential, whose success
 * stores the uid and number that returnSuccess sends back.
 */
package com.ralrebex.hyper.feature.login.phonevalidation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.button.MaterialButton
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.MVPActivity
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PhoneValidationActivity : MVPActivity(), PhoneValidationContract.PhoneValidationView {

    companion object {
        /**
         * Keys of the result intent: ARG_IS_SUCCESS is always set, while ARG_TOKEN and
         * ARG_PHONE_NO are only set on success.
         */
        const val ARG_IS_SUCCESS = "is_success"
        const val ARG_TOKEN = "token"
        const val ARG_PHONE_NO = "phone_no"

        /**
         * Carries no extras, and the screen reads nothing from its starting intent; the caller
         * only receives the extras if it starts this screen for a result.
         */
        fun newIntent(context: Context?): Intent {
            return Intent(context, PhoneValidationActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: PhoneValidationContract.PhoneValidationPresenter

    /**
     * Panel ids kept in currentFragment; they name panels of one layout, not Fragment instances.
     */
    private val fragmentRequestPhone = 1
    private val fragmentRequestCode = 2
    private val fragmentSuccess = 3

    /**
     * Empty until onCodeSent fires and again after the back arrow; while empty, onClickSendCode
     * ignores the entered code.
     */
    private var storedVerificationId: String = ""
    private var resendToken: PhoneAuthProvider.ForceResendingToken? = null
    /**
     * Read by onBackPressed to choose between finishing, stepping back to phone entry, and
     * returning success.
     */
    private var currentFragment = fragmentRequestPhone

    /**
     * After sign-in, token holds the user's uid and phoneNo holds the number with a leading 0;
     * both stay empty until then.
     */
    private var token: String = ""
    private var phoneNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_validation)

        //requestCode
        findViewById<ImageButton>(R.id.ivRequestCodeBack).setOnClickListener {
            showRequestPhoneUi()
            // Clearing the id and the resend token means a code typed after going back is ignored
            // until a new code is sent.
            storedVerificationId = ""
            resendToken = null
        }

        findViewById<MaterialButton>(R.id.btnSendCode).setOnClickListener {
            hideKeyboard()
            onClickSendCode(findViewById<EditText>(R.id.etCode).text.toString())
        }

        //success
        findViewById<MaterialButton>(R.id.btnContinue).setOnClickListener {
            onClickContinue()
        }

        //phone no.
        findViewById<MaterialButton>(R.id.btnSendPhone).setOnClickListener {
            onClickSendPhNo(findViewById<EditText>(R.id.etPhoneNo).text.toString())
        }

        // Resend takes the same path as the first send; the resend token is not passed, so a new
        // request starts and its onCodeSent replaces the stored id.
        findViewById<MaterialButton>(R.id.btnReSendCode).setOnClickListener {
            onClickSendPhNo(findViewById<EditText>(R.id.etPhoneNo).text.toString())
        }


        // Losing focus on the code field hides the keyboard.
        findViewById<EditText>(R.id.etCode).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideKeyboard()
            }
        }
    }

    private fun onClickSendPhNo(phoneNo: String) {
        // An empty field gets an error and no request is made.
        if (phoneNo.isEmpty()) {
            findViewById<EditText>(R.id.etPhoneNo).error = getContext().getString(R.string.empty_ph_no)
            return
        }
        // The parameter shadows the field here. For input "912345678" the field becomes
        // "0912345678" and the request below uses "+95912345678".
        this.phoneNo = "0${phoneNo}"
        // Times out after 60 seconds, and the callbacks are bound to this activity.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                "+95${phoneNo}", // Phone number to verify
                60, // Timeout duration
                TimeUnit.SECONDS, // Unit of timeout
                this, // Activity (for callback binding)
                callbacks) // OnVerificationStateChangedCallbacks
    }

    private fun onClickSendCode(code: String) {
        if (code.isEmpty()) {
            findViewById<EditText>(R.id.etCode).error = getContext().getString(R.string.enter_code)
            return
        }
        // With no stored verification id, the click does nothing.
        if (storedVerificationId.isEmpty()) return
        val credential = PhoneAuthProvider.getCredential(storedVerificationId, code)
        signInWithPhoneAuthCredential(credential)
        Log.d("Hyper", "onVerificationCompleted:$credential")
    }

    /**
     * Firebase reports the outcome of verifyPhoneNumber here. Verification can complete without
     * the user typing a code, and then sign-in starts directly.
     */
    private val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            Log.d("Hyper", "onVerificationCompleted:$credential")
            signInWithPhoneAuthCredential(credential)
        }

        override fun onVerificationFailed(e: FirebaseException) {
            Log.e("Hyper", "onVerificationFailed", e)

            // One branch covers a bad number or a bad code, so both fields get an error; other
            // exceptions apart from the rate limit are only logged.
            if (e is FirebaseAuthInvalidCredentialsException) {
                // Invalid request
                findViewById<EditText>(R.id.etPhoneNo).error = getContext().getString(R.string.invalid_phno)
                findViewById<EditText>(R.id.etCode).error = getContext().getString(R.string.invalid_code)
                findViewById<TextView>(R.id.tvError).visibility = View.VISIBLE
            } else if (e is FirebaseTooManyRequestsException) {
                // Too many verification requests
                Toast.makeText(this@PhoneValidationActivity, R.string.try_again_later, Toast.LENGTH_SHORT)
                    .show()
            }
        }

        override fun onCodeSent(verificationId: String,
                                token: PhoneAuthProvider.ForceResendingToken) {
            // The code has been sent; ask the user to enter it so a credential can be
            // built from the code and the verification ID.
            Log.d("Hyper", "onCodeSent:$verificationId")

            // Save verification ID and resending token
            storedVerificationId = verificationId
            // The id and token must be saved before the panel switch, because the code panel's
            // send button depends on the stored id.
            resendToken = token
            showRequestCodeUI()
        }
    }

    /**
     * The listener is tied to this activity, so it is dropped if the activity stops before sign-in
     * completes.
     */
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {

        FirebaseAuth.getInstance()
                .signInWithCredential(credential)
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        // Sign in success, update UI with the signed-in user's information
                        Log.d("Hyper", "signInWithCredential:success")

                        // With no user on the result, a generic toast is shown and the current
                        // panel stays visible.
                        val user = task.result?.user
                        if (user != null) {
                            token = user.uid
                            showSuccessUi()
                        } else {
                            Toast.makeText(this@PhoneValidationActivity, R.string.error_generic, Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        // Sign in failed, display a message and update the UI
                        Log.w("Hyper", "signInWithCredential:failure", task.exception)
                        // Only invalid-credential failures change the UI; any other failure is
                        // only logged.
                        if (task.exception is FirebaseAuthInvalidCredentialsException) {
                            findViewById<EditText>(R.id.etCode).error = getContext().getString(R.string.invalid_code)
                            findViewById<TextView>(R.id.tvError).visibility = View.VISIBLE
                        }
                    }
                }
    }

    /**
     * Clears the code field and its error each time, so a resend starts with an empty field.
     */
    private fun showRequestCodeUI() {
        findViewById<View>(R.id.request_phone).visibility = View.GONE
        findViewById<View>(R.id.success).visibility = View.GONE
        findViewById<View>(R.id.request_code).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvError).visibility = View.GONE

        currentFragment = fragmentRequestCode

        findViewById<EditText>(R.id.etCode).setText("")
        findViewById<EditText>(R.id.etCode).error = null
    }

    /**
     * Leaves tvError and the field errors unchanged.
     */
    private fun showRequestPhoneUi() {
        findViewById<View>(R.id.request_phone).visibility = View.VISIBLE
        findViewById<View>(R.id.success).visibility = View.GONE
        findViewById<View>(R.id.request_code).visibility = View.GONE

        currentFragment = fragmentRequestPhone
    }

    private fun showSuccessUi() {
        findViewById<View>(R.id.request_phone).visibility = View.GONE
        findViewById<View>(R.id.success).visibility = View.VISIBLE
        findViewById<View>(R.id.request_code).visibility = View.GONE

        currentFragment = fragmentSuccess
        // The success panel has no text input, so the keyboard is hidden here.
        hideKeyboard()
    }

    private fun onClickContinue() {
        returnSuccess(token, phoneNo)
    }

    /**
     * Back from phone entry reports failure, back from code entry returns to phone entry, and back
     * from the success panel acts like Continue.
     */
    override fun onBackPressed() {
        if (currentFragment == fragmentRequestPhone) {
            returnFail()
        } else if (currentFragment == fragmentRequestCode) {
            showRequestPhoneUi()
        } else {
            returnSuccess(token, phoneNo)
        }
    }

    private fun returnSuccess(token: String, phoneNo: String) {
        val intent = Intent().apply {
            putExtra(ARG_IS_SUCCESS, true)
            putExtra(ARG_TOKEN, token)
            putExtra(ARG_PHONE_NO, phoneNo)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun returnFail() {
        val intent = Intent().apply {
            putExtra(ARG_IS_SUCCESS, false)
        }
        // Failure also uses RESULT_OK, so callers must read ARG_IS_SUCCESS rather than the result
        // code.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        var view: View? = findViewById<View>(R.id.etCode) as View
        if (view == null) {
            view = View(this)
        }
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 3)
        // Clearing focus on the code field fires its focus listener, which calls back here once;
        // the second clearFocus finds no focus, so the calls stop.
        view.clearFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }
}
