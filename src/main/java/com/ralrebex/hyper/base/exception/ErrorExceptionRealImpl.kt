/*
 * Maps a Throwable to a localized message from the app's string resources. HTTP failures are
 * picked by status code and network IOExceptions by their exception type. Any other throwable
 * falls back to its own message.
 */
package com.ralrebex.hyper.base.exception

import android.content.Context
import com.ralrebex.hyper.R
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

class ErrorExceptionRealImpl @Inject constructor(val context: Context) : ErrorException {

    override fun getErrorMessage(t: Throwable): String {
        // Only network and HTTP failures get mapped messages; every other throwable falls through
        // to the final return.
        if (t is IOException || t is HttpException) {
            if (t is HttpException) {
                // For example, a 503 code takes the else branch and gets the generic message,
                // since only 500 and 404 have their own strings.
                return when (t.code()) {
                    500 -> context.getString(R.string.error_server_500)
                    404 -> context.getString(R.string.error_server_404)
                    else -> context.getString(R.string.error_generic)
                }
            } else if (t is UnknownHostException) {
                // An unknown host and a refused connection both show the same no-internet message.
                return context.getString(R.string.error_no_internet)
            } else if (t is SocketTimeoutException) {
                return context.getString(R.string.error_socket_timeout)
            } else if (t is ConnectException) {
                return context.getString(R.string.error_no_internet)
            } else {
                // Any other IOException, such as a stream broken mid-read, gets the generic
                // message.
                return context.getString(R.string.error_generic)
            }
        }
        // A throwable with a null message falls back to the generic string, so the result is never
        // null.
        return t.message ?: context.getString(R.string.error_generic)
    }

    private fun parseMessageFromErrorBody(errorBody: ResponseBody?): CharSequence {
        return if (errorBody == null) {
            context.getString(R.string.error_generic)
        } else {
            val bodyString = errorBody.string()
            try {
                JSONObject(bodyString).getString("message")
            } catch (exception: Exception) {
                context.getString(R.string.error_generic)
            }
        }
    }
}
