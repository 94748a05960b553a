package com.ralrebex.hyper.feature

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shop.ShopServer
import java.net.HttpURLConnection
import java.net.URL

/* Helpers of CartTest and OrderTest. */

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

/** Row [position] of a list, laid out. */
fun row(list: RecyclerView, position: Int): View {
    shadowOf(Looper.getMainLooper()).idle()
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}
