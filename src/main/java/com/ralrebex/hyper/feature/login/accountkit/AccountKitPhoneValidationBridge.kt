/*
 * Runs phone validation through the Account Kit SDK. initLogin starts AccountKitActivity with a
 * phone-login configuration. The intent that activity returns is passed to getLoginResult, which
 * turns the SDK's login result into a PhoneValidationResult. removeVerificationToken logs the SDK
 * session out.
 */
package com.ralrebex.hyper.feature.login.accountkit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.facebook.accountkit.AccountKit
import com.facebook.accountkit.AccountKitError
import com.facebook.accountkit.AccountKitLoginResult
import com.facebook.accountkit.ui.AccountKitActivity
import com.facebook.accountkit.ui.AccountKitConfiguration
import com.facebook.accountkit.ui.LoginType
import com.ralrebex.hyper.feature.login.PhoneValidationBridge
import com.ralrebex.hyper.feature.login.PhoneValidationResult
import javax.inject.Inject

@Suppress("unused")
class AccountKitPhoneValidationBridge @Inject constructor(private val context: Context) : PhoneValidationBridge {

    override fun initLogin(activity: Activity, requestCode: Int) {

        val intent = Intent(activity, AccountKitActivity::class.java)
        // TOKEN is the response type requested here, but getLoginResult still accepts either an
        // authorization code or an access token.
        val configurationBuilder = AccountKitConfiguration.AccountKitConfigurationBuilder(
            LoginType.PHONE,
            AccountKitActivity.ResponseType.TOKEN
        )

        // The built configuration travels as an intent extra under the SDK's own key, which
        // AccountKitActivity reads when it starts.
        intent.putExtra(
            AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION,
            configurationBuilder.build())

        activity.startActivityForResult(intent, requestCode)
    }

    override fun getLoginResult(context: Context, data: Intent): PhoneValidationResult {
        // Reads the SDK result parcel from the returned intent and casts it, so the intent must
        // carry an AccountKitLoginResult under this key.
        val result: AccountKitLoginResult =
            data.getParcelableExtra<Parcelable>("account_kit_log_in_result") as AccountKitLoginResult
        val error: AccountKitError? = result.error
        // Branches are checked in order: an SDK error wins over a cancellation, and an
        // authorization code is preferred over an access token when both are set. With none of
        // them, the result is a generic error.
        when {
            error != null -> return PhoneValidationResult.Error(error.errorType.message)
            result.wasCancelled() -> return PhoneValidationResult.Error("Cancelled")
            result.authorizationCode != null -> return PhoneValidationResult.Success(
                result.authorizationCode,
                "phone_no"
            )
            result.accessToken != null -> return PhoneValidationResult.Success(
                result.accessToken.token,
                "phone_no"
            )
            else -> return PhoneValidationResult.Error("Unknown error")
        }
    }

    override fun removeVerificationToken() {
        AccountKit.logOut()
    }

}
