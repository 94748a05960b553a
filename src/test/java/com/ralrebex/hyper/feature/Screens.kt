package com.ralrebex.hyper.feature

import android.app.Activity
import android.app.ProgressDialog
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralrebex.hyper.AppTest
import com.ralrebex.hyper.R
import com.ralrebex.hyper.feature.login.LoginActivity
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL

/* Helpers of DetailTest and FavTest. */

/** The first view under [root] that shows exactly [text]. */
fun find(root: View, text: String): View? {
    if (root is TextView && root.text.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
    return null
}

/** The row of [list] that shows [text]. */
fun row(list: RecyclerView, text: String): View = (0 until list.childCount).map { list.getChildAt(it) }.first { find(it, text) != null }

/** Logs the first user in on [login] (the screen the app opened, or one launched here) and waits until it closes. */
fun AppTest.logIn(login: Activity = launch(LoginActivity::class.java)): Activity {
    login.findViewById<EditText>(R.id.etLoginPhno).setText("09420000001")
    login.findViewById<EditText>(R.id.etLoginPw).setText("secret1")
    login.findViewById<View>(R.id.btn_log_in).performClick()
    waitUntil { login.isFinishing }
    return login
}

/** Runs the main looper until [dialog] has stayed closed for a while: the requests that it stood for have answered. */
fun AppTest.settle(dialog: ProgressDialog) {
    var quiet = 0
    waitUntil { if (dialog.isShowing) quiet = 0 else quiet++; quiet > 20 }
}

/** Makes the products favourites of the logged-in user on the server (test data). */
fun AppTest.favourite(vararg ids: Int) {
    val user = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("hyper_user", "")
    val token = Gson().fromJson(user, JsonObject::class.java)["token"].asString
    for (id in ids) (URL(server.url() + "api/addtofav/$id").openConnection() as HttpURLConnection).run {
        setRequestProperty("token", token)
        inputStream.close()
    }
}
