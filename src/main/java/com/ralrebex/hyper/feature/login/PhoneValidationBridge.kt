/*
 * Contract for phone validation: launch it for a result, decode the returned intent, then clear
 * the session.
 */
package com.ralrebex.hyper.feature.login

import android.app.Activity
import android.content.Context
import android.content.Intent

interface PhoneValidationBridge {
    fun initLogin(activity: Activity, requestCode: Int)
    fun getLoginResult(context: Context, data: Intent): PhoneValidationResult
    fun removeVerificationToken()
}
