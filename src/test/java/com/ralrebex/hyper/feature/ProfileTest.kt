/*
 * Drives the app through its real screens under Robolectric and checks the Profile tab.
 * ProfileAppTest reaches the app's SQLite file directly, seeds the server over HTTP with ask, and
 * logs in by walking splash, Profile tab and login screen. The order of setup calls matters.
 * serverAddress must run before loggedInOnProfileTab, so that the profile and address the app
 * fetches at login already hold the address. ProfileTest then checks the profile texts, the
 * intents its shortcuts start, the two-step log out and the URLs the web pages load.
 */
package com.ralrebex.hyper.feature

import android.content.DialogInterface
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.facebook.AccessToken
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralrebex.hyper.AppTest
import com.ralrebex.hyper.R
import com.ralrebex.hyper.feature.cart.CartActivity
import com.ralrebex.hyper.feature.faq.FAQActivity
import com.ralrebex.hyper.feature.login.LoginActivity
import com.ralrebex.hyper.feature.orderlist.OrderListActivity
import com.ralrebex.hyper.feature.policy.PrivacyPolicyActivity
import com.ralrebex.hyper.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Base of ProfileTest, SettingsTest and HomeTest: a logged-in user, the app's database, the server reached as another client. */
abstract class ProfileAppTest : AppTest() {

    /** No Facebook session: the stand-in's state is static and outlives the other tests' logins. */
    @Before
    fun noFacebookSession() = AccessToken.setCurrentAccessToken(null)

    /**
     * Opens the file named hyper.db in private mode (0) on each call and closes it through use
     * once the block returns, passing on the block's result.
     */
    private fun <T> database(block: (SQLiteDatabase) -> T) = RuntimeEnvironment.getApplication().openOrCreateDatabase("hyper.db", 0, null).use(block)

    /**
     * Counts township rows. Tests poll it until it reaches 5, which shows the app's city sync has
     * finished.
     */
    fun townships() = database { db -> db.rawQuery("SELECT count(*) FROM township", null).use { it.moveToFirst(); it.getInt(0) } }

    /** Empties the city and township tables, as a first start whose city sync failed leaves them. */
    fun emptyCities() = database { it.execSQL("DELETE FROM township"); it.execSQL("DELETE FROM city") }

    /** The first user's address (1 Pyay Road, Ward 3, Sanchaung, Yangon) saved on the server, as from another device. */
    fun serverAddress() {
        // Logs in as the first user on the server itself, because updateaddress needs that user's
        // token in the token header.
        val customer = ask(server, "loginByPhone?phone=09420000001&password=secret1")["data"].asJsonObject["customer"].asJsonObject
        // The body is empty, so ask sends a GET with the address as query fields. Ward 3 here is
        // the suburb that SettingsTest later expects to survive a save.
        ask(server, "updateaddress?entry_street_address=1+Pyay+Road&entry_suburb=Ward+3&township=Sanchaung&entry_city=Yangon&city_id=1&township_id=102",
            token = customer["token"].asString)
    }

    /** The main screen with the first user logged in as a user does it: launcher, Profile tab, LoginActivity, back on the Profile tab. */
    fun loggedInOnProfileTab(): MainActivity {
        // No user is stored yet, so the Profile tab will ask for a login.
        val splash = launch(SplashActivity::class.java)
        // One second of main-looper time lets the splash show the panel that holds
        // btnSplashFinish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        splash.findViewById<View>(R.id.btnSplashFinish).performClick()
        val main = next(splash) as MainActivity
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_profile
        // Reading the profile tab's started intent consumes it. That intent is the login request,
        // and it is both launched and later answered with it.
        val request = shadowOf(main).nextStartedActivity
        val login = logIn(launch(LoginActivity::class.java, request))
        // Robolectric does not return a result to the caller by itself, so the login screen's
        // result code and intent are handed to main by hand.
        shadowOf(main).receiveResult(request, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        // The name text fills only after the profile request answers, so this wait marks the end
        // of the login flow.
        waitUntil { main.findViewById<TextView>(R.id.tv_profile_name)?.text?.isNotBlank() == true }
        return main
    }
}

/** The Profile tab of a logged-in user, its shortcuts, log out, the FAQ and the privacy policy. */
class ProfileTest : ProfileAppTest() {

    @Test
    fun profileTabShowsTheServersProfile() {
        // Seeds the address before login, so the app receives it with the profile.
        serverAddress()
        val main = loggedInOnProfileTab()
        val texts = listOf(R.id.tv_profile_name, R.id.tv_profile_email, R.id.tv_profile_ph, R.id.tv_profile_address, R.id.tv_profile_city)
            .map { main.findViewById<TextView>(it).text.toString() }
        // The expected name keeps its trailing space exactly as the name view shows it.
        assertEquals(listOf("Aung Aung ", "aung@example.com", "09420000001", "1 Pyay Road, Ward 3", "Sanchaung, Yangon"), texts)
        val picture = main.findViewById<ImageView>(R.id.iv_profile_user_image)
        val placeholder = main.getDrawable(R.mipmap.ic_launcher_round)!!.constantState
        // Waits until the image no longer shares the launcher icon's constant state, which means a
        // downloaded picture replaced the placeholder. Drawable instances differ even for the same
        // resource, so their constant states are compared.
        waitUntil { picture.drawable.constantState != placeholder }
    }

    @Test
    fun profileShortcutsOpenOrdersCartFaqPolicyAndContact() {
        val main = loggedInOnProfileTab()
        val opened = listOf(R.id.btn_profile_order, R.id.btn_profile_cart, R.id.btn_profile_faq, R.id.btn_profile_privacy_policy,
            R.id.btn_profile_contact).map {
            // Each click's intent is read off in click order, so index i of opened belongs to
            // button i.
            main.findViewById<View>(it).performClick()
            shadowOf(main).nextStartedActivity
        }
        assertEquals(listOf(OrderListActivity::class.java, CartActivity::class.java, FAQActivity::class.java, PrivacyPolicyActivity::class.java)
            .map { it.name }, opened.take(4).map { it.component!!.className })
        // The fifth button starts no screen of the app. It is a VIEW intent with a fixed package
        // and URL, so those three fields are compared instead of a class name.
        assertEquals(listOf(Intent.ACTION_VIEW, "com.facebook.orca", "https://m.me/example.page"),
            opened[4].let { listOf(it.action, it.`package`, it.dataString) })
    }

    @Test
    fun logOutAsksThenClearsTheUserAndCountsAndReturnsToTheSplashLoggedOut() {
        val main = loggedInOnProfileTab()
        // Seeds both counts so the test can show that log out removes them.
        preferences().edit().putInt("hyper_cart_count", 2).putInt("hyper_fav_count", 1).apply()
        main.findViewById<View>(R.id.btnLogout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(preferences().contains("hyper_user"))

        main.findViewById<View>(R.id.btnLogout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val splash = next(main) as SplashActivity
        assertTrue(main.isFinishing)
        assertFalse(listOf("hyper_user", "hyper_cart_count", "hyper_fav_count").any { preferences().contains(it) })
        // After log out the splash moves on to the main screen once a second passes, with no
        // button tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val again = next(splash) as MainActivity
        again.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_profile
        // The Profile tab again starts LoginActivity, which confirms that no user remains.
        assertEquals(LoginActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    /**
     * Logs in, taps button, and opens the screen it starts. Then it waits for that screen's web
     * view with id web to load a URL and returns the URL, which stays null until a load happens.
     */
    private fun pageAsked(button: Int, web: Int): String? {
        val main = loggedInOnProfileTab()
        main.findViewById<View>(button).performClick()
        val page = next(main).findViewById<WebView>(web)
        waitUntil { shadowOf(page).lastLoadedUrl != null }
        return shadowOf(page).lastLoadedUrl
    }

    @Test
    fun faqAsksItsWebViewForTheFaqPage() {
        assertEquals("https://shop.example/faq", pageAsked(R.id.btn_profile_faq, R.id.webviewfaq))
    }

    @Test
    fun privacyPolicyAsksItsWebViewForThePolicyPage() {
        assertEquals("https://app.example/privacy_policy", pageAsked(R.id.btn_profile_privacy_policy, R.id.webview_policy))
    }
}
