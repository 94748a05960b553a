/*
 * Checks the main screen's bottom tabs, its login gate and its badges, reaching the screen as a
 * user does, through the splash screen. shown idles the main looper before reading the fragment in
 * frame_main, so any fragment transaction a tap started has run first. Fav, Profile and the cart
 * start the login screen for a result; AccountSteps drives that screen and returns its result.
 * After that the screen that was asked for must open, or Home if the login was cancelled, and
 * logOut clears the stored user so the gate asks again within one test.
 */
package com.ralrebex.hyper.feature

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralrebex.hyper.AppTest
import com.ralrebex.hyper.R
import com.ralrebex.hyper.feature.AccountSteps.logInFrom
import com.ralrebex.hyper.feature.AccountSteps.returnResult
import com.ralrebex.hyper.feature.AccountSteps.tap
import com.ralrebex.hyper.feature.cart.CartActivity
import com.ralrebex.hyper.feature.category.CategoryFragment
import com.ralrebex.hyper.feature.fav.FavFragment
import com.ralrebex.hyper.feature.home.HomeFragment
import com.ralrebex.hyper.feature.profile.ProfileFragment
import com.ralrebex.hyper.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen's tabs, its login gate on Fav, Profile and the cart, and its badges. */
class MainTest : AppTest() {

    private fun mainScreen(): MainActivity {
        val splash = launch(SplashActivity::class.java)
        // The splash screen gets one second of looper time before its finish button is tapped;
        // next then gives the main screen it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        splash.tap(R.id.btnSplashFinish)
        return next(splash) as MainActivity
    }

    private fun MainActivity.shown() =
        shadowOf(Looper.getMainLooper()).idle().let { supportFragmentManager.findFragmentById(R.id.frame_main) }

    /**
     * commit rather than apply, so the user is gone before the next tap reads the preferences.
     */
    private fun MainActivity.logOut() = PreferenceManager.getDefaultSharedPreferences(this).edit().remove("hyper_user").commit()

    @Test
    fun tabsShowTheirScreensAndFavAsksForLoginThenOpens() {
        val main = mainScreen()
        main.tap(R.id.navigation_category)
        assertTrue(main.shown() is CategoryFragment)
        main.tap(R.id.navigation_home)
        assertTrue(main.shown() is HomeFragment)

        main.tap(R.id.navigation_fav)
        // Fav asks for login with request code 1; peek leaves the request in place for logInFrom
        // to take.
        assertEquals(1, shadowOf(main).peekNextStartedActivityForResult().requestCode)
        logInFrom(main)
        assertTrue(main.shown() is FavFragment)
        // After login the Fav item stays selected in the bar.
        assertEquals(R.id.navigation_fav, main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId)

        main.tap(R.id.navigation_profile)
        assertTrue(main.shown() is ProfileFragment)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.iv_main_setting).visibility)
    }

    @Test
    fun cartAndProfileOpenAfterLoginAndACancelledLoginGoesHome() {
        val main = mainScreen()
        main.tap(R.id.iv_main_cart)
        logInFrom(main)
        // The cart opens only after login, as a separate activity rather than a tab.
        assertEquals(CartActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        main.logOut()
        main.tap(R.id.navigation_profile)
        logInFrom(main)
        assertTrue(main.shown() is ProfileFragment)
        assertEquals(R.id.navigation_profile, main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId)

        main.logOut()
        main.tap(R.id.navigation_fav)
        val login = next(main)
        // Backing out of login returns a cancelled result, and main must fall back to Home with
        // the search field visible.
        login.onBackPressed()
        returnResult(main, login)
        assertTrue(main.shown() is HomeFragment)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.et_main_search).visibility)
    }

    @Test
    fun aRecreatedMainScreenKeepsTheProfileTab() {
        logIn()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.get().tap(R.id.navigation_profile)
        // Idled so the Profile fragment is in place before recreating.
        screen.get().shown()
        // recreate rebuilds the activity as a configuration change would, and the Profile tab and
        // its settings icon must survive it.
        val main = screen.recreate().get()
        assertTrue(main.shown() is ProfileFragment)
        assertEquals(R.id.navigation_profile, main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.iv_main_setting).visibility)
    }

    @Test
    fun badgesFollowTheStoredCounts() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // commit writes the counts before the main screen reads them.
        prefs.edit().putInt("hyper_fav_count", 3).putInt("hyper_cart_count", 2).commit()
        val main = mainScreen()
        val fav = main.findViewById<TextView>(R.id.tv_noti_badge)
        val cart = main.findViewById<TextView>(R.id.view_main_cart_noti)
        assertEquals(listOf(View.VISIBLE, "3", View.VISIBLE, "2"), listOf(fav.visibility, fav.text.toString(), cart.visibility, cart.text.toString()))

        // Zeroed counts hide both badges rather than showing 0, and a tab switch is enough for
        // them to be read again.
        prefs.edit().putInt("hyper_fav_count", 0).putInt("hyper_cart_count", 0).commit()
        main.tap(R.id.navigation_category)
        assertEquals(listOf(View.GONE, View.GONE), listOf(fav.visibility, cart.visibility))
    }
}
