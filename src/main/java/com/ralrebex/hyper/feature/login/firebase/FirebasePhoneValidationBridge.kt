/*
 * Runs phone validation through PhoneValidationActivity and Firebase Auth. initLogin starts that
 * activity for a result, getLoginResult reads plain extras from the returned intent, and
 * removeVerificationToken signs out of the default FirebaseAuth instance.
 */
package com.ralrebex.hyper.feature.login.firebase

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import com.ralrebex.hyper.feature.login.PhoneValidationBridge
import com.ralrebex.hyper.feature.login.PhoneValidationResult
import com.ralrebex.hyper.feature.login.phonevalidation.PhoneValidationActivity
import javax.inject.Inject

@Suppress("unused")
class FirebasePhoneValidationBridge @Inject constructor() : PhoneValidationBridge {

    override fun initLogin(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(
            PhoneValidationActivity.newIntent(activity.applicationContext),
            requestCode)
    }

    override fun getLoginResult(context: Context, data: Intent): PhoneValidationResult {
        // A missing is_success extra counts as false, so such an intent takes the error branch.
        val isSuccess = data.getBooleanExtra("is_success", false)
        return if (isSuccess) {
            // On success, both the token and phone_no extras must be present, because a null one
            // throws through !!.
            PhoneValidationResult.Success(
                data.getStringExtra("token")!!,
                data.getStringExtra("phone_no")!!
            )
        } else {
            PhoneValidationResult.Error("Error in validation phone no")
        }
    }

    override fun removeVerificationToken() {
        FirebaseAuth.getInstance().signOut()
    }
}
