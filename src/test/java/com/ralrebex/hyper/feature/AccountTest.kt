/*
 * Drives the login, registration, phone-check and password-reset screens under Robolectric, the
 * way a user would. The AccountSteps extensions find a view by id and then click it, type into it
 * or read its error, and other test classes share them. verifyPhone fills in a number on the
 * phone-validation screen, reads the SMS code that PhoneAuthProvider.smsCodes recorded for it, and
 * then calls returnResult. returnResult passes the callee's result code and intent to the caller's
 * onActivityResult. Each test first checks the screen's own field checks, then the server's
 * refusal, then the success path.
 */
package com.ralrebex.hyper.feature

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.facebook.login.widget.LoginButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.ralrebex.hyper.AppTest
import com.ralrebex.hyper.R
import com.ralrebex.hyper.feature.AccountSteps.error
import com.ralrebex.hyper.feature.AccountSteps.returnResult
import com.ralrebex.hyper.feature.AccountSteps.storedUser
import com.ralrebex.hyper.feature.AccountSteps.tap
import com.ralrebex.hyper.feature.AccountSteps.type
import com.ralrebex.hyper.feature.AccountSteps.verifyPhone
import com.ralrebex.hyper.feature.forgetpw.ForgetPwActivity
import com.ralrebex.hyper.feature.login.LoginActivity
import com.ralrebex.hyper.feature.login.phonevalidation.PhoneValidationActivity
import com.ralrebex.hyper.feature.register.RegisterActivity
import com.ralrebex.hyper.feature.splash.SplashActivity
import com.ralrebex.hyper.network.module.NetworkModule
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Steps on the account screens, as a user takes them; shared by the account, main screen and splash tests. */
object AccountSteps {
    /**
     * performClick's Boolean is the return value, so a missing id throws a NullPointerException
     * here instead of failing quietly.
     */
    fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Returns null while the field shows no error, so assertNull and assertEquals can compare it
     * directly.
     */
    fun Activity.error(id: Int): CharSequence? = findViewById<EditText>(id).error

    /**
     * Returns "" when nothing is stored under hyper_user, so a contains check on it fails rather
     * than throwing.
     */
    fun Activity.storedUser(): String = PreferenceManager.getDefaultSharedPreferences(this).getString("hyper_user", "")!!

    /** Hands the result that [callee] finished with back to [caller], which started it for a result. */
    fun returnResult(caller: Activity, callee: Activity) =
        shadowOf(caller).receiveResult(callee.intent, shadowOf(callee).resultCode, shadowOf(callee).resultIntent)

    /** Logs the first user in on the login screen that [caller] opened, and hands the result back. */
    fun AppTest.logInFrom(caller: Activity) = returnResult(caller, logIn(next(caller)))

    /** Verifies the number +95[digits] on the phone-validation screen that [caller] opened, as the SMS tells. */
    fun AppTest.verifyPhone(caller: Activity, digits: String) {
        // The cast fails at once if the caller's tap opened some other screen.
        val check = next(caller) as PhoneValidationActivity
        check.type(R.id.etPhoneNo, digits)
        check.tap(R.id.btnSendPhone)
        // Running the main looper's pending work lets the send step finish and show the code entry
        // before a code is typed.
        shadowOf(Looper.getMainLooper()).idle()
        // The code is looked up under the full number with the +95 prefix; for digits 9420000055
        // the key is +959420000055.
        check.type(R.id.etCode, PhoneAuthProvider.smsCodes["+95$digits"]!!)
        check.tap(R.id.btnSendCode)
        shadowOf(Looper.getMainLooper()).idle()
        check.tap(R.id.btnContinue)
        // Without this, the caller would never receive the verified number.
        returnResult(caller, check)
    }
}

/** Login by phone and by Facebook, the login screen's log-out, phone verification, registration, reset. */
class AccountTest : AppTest() {

    /**
     * Passes 1 as the second argument, and the successful logins below expect the screen to finish
     * with result code 1.
     */
    private fun loginScreen() = launch(LoginActivity::class.java, LoginActivity.newIntent(RuntimeEnvironment.getApplication(), 1))

    @Test
    fun phoneLoginChecksItsFieldsShowsTheServersRefusalThenLogsIn() {
        val login = loginScreen()
        // The phone field opens pre-filled with "09", so it has to be cleared before the
        // empty-field check.
        assertEquals("09", login.findViewById<EditText>(R.id.etLoginPhno).text.toString())
        login.type(R.id.etLoginPhno, "")
        login.tap(R.id.btn_log_in)
        assertEquals("Please enter your phone number.", login.error(R.id.etLoginPhno))
        assertEquals("Please enter the password.", login.error(R.id.etLoginPw))
        // If both fields fail their checks, no request starts, so the progress dialog stays
        // hidden.
        assertFalse(login.progressDialog.isShowing)

        login.type(R.id.etLoginPhno, "09420000001")
        login.type(R.id.etLoginPw, "wrong")
        login.tap(R.id.btn_log_in)
        // The server's answer comes back asynchronously, so the toast is read only once one
        // exists.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong phone number or password", ShadowToast.getTextOfLatestToast())
        // After a refusal the screen stays open so the user can try again.
        assertFalse(login.isFinishing)

        login.type(R.id.etLoginPw, "secret1")
        login.tap(R.id.btn_log_in)
        waitUntil { login.isFinishing }
        assertEquals(1, shadowOf(login).resultCode)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Welcome "))
        assertTrue(login.storedUser().contains("09420000001"))
        // Builds the login request through the same providers the app uses, without sending it.
        val request = NetworkModule.Providers.userService(NetworkModule.Providers.retrofit(OkHttpClient()))
            .loginByPhone("09420000001", "secret1").request()
        // The password must not appear in the request URL; on failure the assertion message shows
        // the URL.
        assertFalse(request.url().toString(), request.url().toString().contains("secret1"))
    }

    @Test
    fun facebookLoginOnTheLoginScreenRegistersAndReturnsSuccess() {
        val login = loginScreen()
        // Sets the account that the button's tap is expected to log in with; its id, name and
        // picture link are checked after the tap.
        LoginButton.account = LoginButton.Account("fb-90", "Mya Mya", "mya@example.com", "female", "https://pic.example/m.png")
        login.tap(R.id.login_button)
        waitUntil { login.isFinishing }
        assertEquals(1, shadowOf(login).resultCode)
        assertEquals("Welcome Mya Mya", ShadowToast.getTextOfLatestToast())
        // The stored user JSON carries the account's id under fb_id.
        assertTrue(login.storedUser().contains("\"fb_id\":\"fb-90\""))
        assertEquals("https://pic.example/m.png",
                PreferenceManager.getDefaultSharedPreferences(login).getString("hyper_profile_url", ""))
    }

    @Test
    fun logOutOnTheLoginScreenSignsOutOfPhoneVerificationOnly() {
        val login = loginScreen()
        // Logging out needs a verified phone session first, and the registration path is how the
        // test gets one.
        login.tap(R.id.btn_login_register)
        val register = next(login)
        register.tap(R.id.etRegisterPhNo)
        verifyPhone(register, "9420000055")
        // Reads FirebaseAuth's declared currentUser field by reflection, so the test can see
        // whether a phone sign-in is held.
        val firebaseUser = FirebaseAuth::class.java.getDeclaredField("currentUser").apply { isAccessible = true }
        assertTrue(firebaseUser.get(FirebaseAuth.getInstance()) != null)

        login.tap(R.id.btn_log_out)
        // The sign-in is cleared, yet the login screen does not finish.
        assertNull(firebaseUser.get(FirebaseAuth.getInstance()))
        assertFalse(login.isFinishing)
    }

    @Test
    fun phoneVerificationChecksTheNumberAndTheCodeAndReportsToTheCaller() {
        val register = launch(RegisterActivity::class.java)
        register.tap(R.id.etRegisterPhNo)
        val check = next(register) as PhoneValidationActivity
        // Tapping send with an empty number must show a field error and send nothing.
        check.tap(R.id.btnSendPhone)
        assertEquals("Please enter your phone number.", check.error(R.id.etPhoneNo))

        check.type(R.id.etPhoneNo, "9420000077")
        check.tap(R.id.btnSendPhone)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, check.findViewById<View>(R.id.request_code).visibility)
        check.tap(R.id.btnSendCode)
        assertEquals("Please enter the code.", check.error(R.id.etCode))
        val code = PhoneAuthProvider.smsCodes["+959420000077"]!!
        // Picks a code that cannot match: if the real code is 000000 it types 111111, and
        // otherwise it types 000000.
        check.type(R.id.etCode, if (code == "000000") "111111" else "000000")
        check.tap(R.id.btnSendCode)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Invalid code.", check.error(R.id.etCode))
        // A wrong code shows both the field error and the separate tvError view.
        assertEquals(View.VISIBLE, check.findViewById<View>(R.id.tvError).visibility)

        check.type(R.id.etCode, code)
        check.tap(R.id.btnSendCode)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, check.findViewById<View>(R.id.success).visibility)
        check.tap(R.id.btnContinue)
        // Continue finishes the screen with RESULT_OK, which returnResult then hands to the
        // registration screen.
        assertEquals(Activity.RESULT_OK, shadowOf(check).resultCode)
        returnResult(register, check)
        // The verified +959420000077 comes back into the caller's field as 09420000077, with a
        // leading 0 in place of +95.
        assertEquals("09420000077", register.findViewById<EditText>(R.id.etRegisterPhNo).text.toString())

        register.tap(R.id.etRegisterPhNo)
        val again = next(register)
        // Leaving by Back, without verifying, makes the caller show its validation-failure toast.
        again.onBackPressed()
        returnResult(register, again)
        assertEquals("Error in validation phone no", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun registrationInTwoStepsLogsTheNewUserIn() {
        val login = loginScreen()
        login.tap(R.id.btn_login_register)
        val register = next(login) as RegisterActivity
        register.tap(R.id.etRegisterPhNo)
        verifyPhone(register, "9420000088")
        register.type(R.id.etRegisterPw, "pass88")
        register.type(R.id.etRegisterConfirmPw, "pass88")
        // Step one passes only when it has a verified number and two matching passwords; it then
        // shows the user-info layout.
        register.tap(R.id.btn_register_next)
        assertEquals(View.VISIBLE, register.findViewById<View>(R.id.layout_register_user_info).visibility)

        register.type(R.id.etRegisterName, "Su Su")
        // Index 1 ends up in the stored user as customers_gender "female".
        register.findViewById<Spinner>(R.id.spinner_register_gender).setSelection(1)
        register.tap(R.id.etRegisterDob)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The DatePicker month is zero-based, so 4 means May; the field then reads 17-05-1995.
        picker.updateDate(1995, 4, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("17-05-1995", register.findViewById<EditText>(R.id.etRegisterDob).text.toString())
        register.tap(R.id.btn_register_user_info_register)
        // Peeking leaves the started intent in place, so next() below can still take it.
        waitUntil { shadowOf(register).peekNextStartedActivity() != null }

        // A successful registration starts SplashActivity and finishes the registration screen.
        assertTrue(next(register) is SplashActivity)
        assertTrue(register.isFinishing)
        val user = register.storedUser()
        assertTrue(user, user.contains("\"customers_telephone\":\"09420000088\"") && user.contains("\"customers_gender\":\"female\"")
                && user.contains("\"customers_dob\":\"17-05-1995\""))
    }

    @Test
    fun registrationChecksBothStepsAndShowsTheServersRefusal() {
        val register = launch(RegisterActivity::class.java)
        register.tap(R.id.btn_register_next)
        // All three empty fields are flagged at once, not just the first one.
        assertEquals("Please enter your phone number.", register.error(R.id.etRegisterPhNo))
        assertEquals("Please enter the password.", register.error(R.id.etRegisterPw))
        assertEquals("Please confirm the password.", register.error(R.id.etRegisterConfirmPw))
        register.tap(R.id.etRegisterPhNo)
        // This number counts as already registered, and the server's refusal is checked at the end
        // of the test.
        verifyPhone(register, "9420000001")
        register.type(R.id.etRegisterPw, "abc1")
        register.type(R.id.etRegisterConfirmPw, "abc2")
        register.tap(R.id.btn_register_next)
        assertEquals("The passwords do not match.", register.error(R.id.etRegisterConfirmPw))
        // While the passwords differ, step two stays hidden.
        assertEquals(View.GONE, register.findViewById<View>(R.id.layout_register_user_info).visibility)

        register.type(R.id.etRegisterConfirmPw, "abc1")
        register.tap(R.id.btn_register_next)
        register.tap(R.id.btn_register_user_info_register)
        assertEquals("Please enter your name.", register.error(R.id.etRegisterName))
        assertEquals("Please select your date of birth.", register.error(R.id.etRegisterDob))

        register.type(R.id.etRegisterName, "Again")
        // Typing the date straight into the field skips the picker; the check only needs the field
        // to be non-empty.
        register.type(R.id.etRegisterDob, "01-01-1990")
        register.tap(R.id.btn_register_user_info_register)
        waitUntil { ShadowToast.getTextOfLatestToast() == "This phone number is already registered" }
        // After the refusal, no screen has been started.
        assertNull(shadowOf(register).nextStartedActivity)
    }

    @Test
    fun passwordResetWithAVerifiedNumberThenLogsIn() {
        val login = loginScreen()
        login.tap(R.id.btn_login_forget_password)
        val reset = next(login) as ForgetPwActivity
        reset.tap(R.id.etForgetPwPhNo)
        verifyPhone(reset, "9420000001")
        assertEquals("09420000001", reset.findViewById<EditText>(R.id.etForgetPwPhNo).text.toString())
        reset.type(R.id.etForgetPwPassword, "newpass1")
        reset.type(R.id.etForgetPwConfirmPassword, "newpass1")
        reset.tap(R.id.btnForgetPwResetPw)
        waitUntil { shadowOf(reset).peekNextStartedActivity() != null }

        assertTrue(next(reset) is SplashActivity)
        assertTrue(reset.isFinishing)
        // The latest toast is the welcome from the login that follows the reset; the Password
        // changed toast comes before it.
        assertEquals("Welcome Aung Aung", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowToast.showedToast("Password changed"))
        assertTrue(reset.storedUser().contains("09420000001"))
    }

    @Test
    fun passwordResetNeedsAVerifiedNumberAndTheSameNewPasswordTwice() {
        val reset = launch(ForgetPwActivity::class.java)
        reset.type(R.id.etForgetPwPassword, "newpass1")
        reset.type(R.id.etForgetPwConfirmPassword, "newpass1")
        reset.tap(R.id.btnForgetPwResetPw)
        // With no verified number, the reset reports a toast rather than a field error, even
        // though the passwords match.
        assertEquals("Please enter your phone number.", ShadowToast.getTextOfLatestToast())

        reset.tap(R.id.etForgetPwPhNo)
        verifyPhone(reset, "9420000001")
        // Only the confirmation changes, so the pair becomes newpass1 and newpass2.
        reset.type(R.id.etForgetPwConfirmPassword, "newpass2")
        reset.tap(R.id.btnForgetPwResetPw)
        assertEquals("The passwords do not match.", reset.error(R.id.etForgetPwConfirmPassword))

        reset.type(R.id.etForgetPwPassword, "")
        reset.type(R.id.etForgetPwConfirmPassword, "")
        reset.tap(R.id.btnForgetPwResetPw)
        assertEquals("Please enter the password.", reset.error(R.id.etForgetPwPassword))
        assertEquals("Please confirm the password.", reset.error(R.id.etForgetPwConfirmPassword))
        // If the field checks fail, no request starts.
        assertFalse(reset.progressDialog.isShowing)
    }
}
