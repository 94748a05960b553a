package com.ralrebex.hyper.feature

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralrebex.hyper.AppTest
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.feature.login.LoginActivity
import java.net.HttpURLConnection
import java.net.URL
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job
import org.junit.Assert.assertThrows
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shop.ShopServer

/* Helpers of the feature tests. */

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

/** Runs the main looper until every request that [presenter] (a BasePresenter) has started has answered. */
fun AppTest.settle(presenter: Any) {
    val jobs = BasePresenter::class.java.getDeclaredField("parentJob").apply { isAccessible = true }.get(presenter) as Job
    waitUntil { jobs.children.none() }
}

/** Makes the products favourites of the logged-in user on the server (test data). */
fun AppTest.favourite(vararg ids: Int) {
    for (id in ids) ask(server, "addtofav/$id", token = token())
}

/** Asks stubs/server's API as another client of the shop would: GET, or POST of [body] (JSON or form fields). */
fun ask(server: ShopServer, path: String, body: String = "", token: String = ""): JsonObject {
    val http = URL(server.url() + "api/" + path).openConnection() as HttpURLConnection
    http.setRequestProperty("token", token)
    if (body.isNotEmpty()) {
        http.doOutput = true
        http.outputStream.use { it.write(body.toByteArray()) }
    }
    return JsonParser().parse(http.inputStream.reader().readText()).asJsonObject
}

fun preferences() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

/** The token of the user logged in on the login screen. */
fun token(): String = JsonParser().parse(preferences().getString("hyper_user", "")).asJsonObject["token"].asString

/** Puts [quantity] of a product with its (option id to value id) choices in the user's cart, as the detail screen does. */
fun putInCart(server: ShopServer, token: String, product: Int, quantity: Int, vararg options: Pair<Int, Int>) {
    val chosen = options.joinToString("") { ",\"${it.first}\":\"${it.second}\"" }
    val ids = options.joinToString(",") { "${it.first}" }
    ask(server, "addtocart", "{\"products_id\":$product,\"quantity\":$quantity,\"option_id\":[$ids]$chosen}", token)
}

/** The server's cart lines of the user. */
fun cartOnServer(server: ShopServer, token: String) = ask(server, "itemsincart", token = token)["data"].asJsonObject["items"].asJsonArray

/** Binds [holder] of [list] to row [position], as the list does with a recycled holder. */
fun bindAgain(list: RecyclerView, holder: RecyclerView.ViewHolder, position: Int) {
    @Suppress("UNCHECKED_CAST")
    (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
}

/** Binds the holder of row [from] of an option list to row [to], as a recycled holder is: the values it then shows, the checked first. */
fun rebind(options: RecyclerView, from: Int, to: Int): List<CharSequence> {
    val holder = options.findViewHolderForAdapterPosition(from)!!
    bindAgain(options, holder, to)
    val group = holder.itemView.findViewById<RadioGroup>(R.id.rgItemOption)
    return listOf(group.findViewById<RadioButton>(group.checkedRadioButtonId).text) + (0 until group.childCount).map { (group.getChildAt(it) as RadioButton).text }
}

/** The slider timer of [presenter], a detail screen's. */
fun timerOf(presenter: Any) = presenter.javaClass.getDeclaredField("timer").apply { isAccessible = true }.get(presenter) as Timer

/** Asserts that [timer] is cancelled: it takes no more tasks. */
fun assertCancelled(timer: Timer) {
    assertThrows(IllegalStateException::class.java) { timer.schedule(object : TimerTask() { override fun run() {} }, 0) }
}

/** Row [position] of a list, laid out. */
fun row(list: RecyclerView, position: Int): View {
    shadowOf(Looper.getMainLooper()).idle()
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}
