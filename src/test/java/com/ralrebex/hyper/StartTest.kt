/*
 * Drives the launcher flow twice: a first SplashActivity shows the language panel and starts
 * nothing, while a second one moves straight to MainActivity, whose latest list loads from the
 * stub server and whose favourites tab sends the user to login.
 */
package com.ralrebex.hyper

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralrebex.hyper.feature.MainActivity
import com.ralrebex.hyper.feature.login.LoginActivity
import com.ralrebex.hyper.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app as its launcher starts it. */
class StartTest : AppTest() {

    @Test
    fun firstLaunchShowsTheLanguagePanelThenLaterLaunchesOpenTheMainScreen() {
        val first = launch(SplashActivity::class.java)
        // Advances the main looper by one second so work the splash posted within that time runs
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.tvLanguageTitle).visibility)
        assertEquals(null, shadowOf(first).nextStartedActivity)

        val second = launch(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val main = next(second) as MainActivity
        assertTrue(second.isFinishing)

        val latest = main.findViewById<RecyclerView>(R.id.rv_home_latest)
        waitUntil { latest.adapter?.itemCount ?: 0 > 0 }
        // The first latest page from the stub server holds exactly 10 items.
        assertEquals(10, latest.adapter!!.itemCount)
        assertTrue(visibleTexts(main).contains("Work shirt"))

        // With no one signed in during this test, choosing the favourites tab must start
        // LoginActivity.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_fav
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
