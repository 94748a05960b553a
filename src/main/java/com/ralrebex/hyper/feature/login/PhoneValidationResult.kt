/*
 * Outcome of a phone check: either a code with a number, or an error message.
 */
package com.ralrebex.hyper.feature.login

sealed class PhoneValidationResult {
    data class Success(val authCode: String, val phoneNo: String) : PhoneValidationResult()

    data class Error(val errorMessage: String) : PhoneValidationResult()
}
