/*
 * Checks the panel the splash shows on a first launch, after one second of main-looper time. A
 * language choice restarts the splash in that locale. Both skip buttons open the main screen.
 * Facebook sign-in takes its result from the static LoginButton.account. Each test reads the
 * outcome from the next started activity and the latest toast.
 */
package com.ralrebex.hyper.feature

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton
import com.ralrebex.hyper.AppTest
import com.ralrebex.hyper.R
import com.ralrebex.hyper.feature.AccountSteps.tap
import com.ralrebex.hyper.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The first launch's panel on the splash: language, skip to the main screen, Facebook sign-in. */
class SplashTest : AppTest() {

    /**
     * One second of main-looper time brings up the first-launch panel whose buttons the tests tap.
     */
    private fun firstLaunch(): SplashActivity {
        val splash = launch(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return splash
    }

    @Test
    fun choosingUnicodeRestartsTheSplashInItAndTheServerAnswersInMyanmar() {
        val splash = firstLaunch()
        // Choosing this language finishes the splash and starts a new one in locale "uni", with
        // its check mark shown.
        splash.tap(R.id.layoutUnicode)
        assertTrue(splash.isFinishing)
        val again = next(splash) as SplashActivity
        assertEquals("uni", again.resources.configuration.locales[0].language)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.ivCheckUnicode).visibility)

        // The restarted splash opens the main screen after a second, and the test waits until
        // server texts in Myanmar script appear there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val main = next(again)
        waitUntil { visibleTexts(main).contains("ကျောင်းသုံးကျောပိုးအိတ်") }
    }

    @Test
    fun startShoppingAndNextBothOpenTheMainScreen() {
        for (button in listOf(R.id.btnSplashFinish, R.id.btnNext)) {
            val splash = firstLaunch()
            // Clearing preferences before each tap keeps the second button's run free of anything
            // the first one stored.
            PreferenceManager.getDefaultSharedPreferences(splash).edit().clear().commit()
            splash.tap(button)
            assertTrue(next(splash) is MainActivity)
            assertTrue(splash.isFinishing)
        }
        // Creating and destroying a splash must leave the count from trackingProfiles unchanged.
        val tracking = trackingProfiles().size
        Robolectric.buildActivity(SplashActivity::class.java).setup().destroy()
        assertEquals(tracking, trackingProfiles().size)
    }

    @Test
    fun facebookSignInOnTheSplashRegistersTheUserAndOpensTheMainScreen() {
        val splash = firstLaunch()
        // The static account decides what the sign-in button hands back. Here it has an email, so
        // sign-in registers the user.
        LoginButton.account = LoginButton.Account("fb-77", "Aye Aye", "aye@example.com", "female", "https://pic.example/a.png")
        splash.tap(R.id.loginButtonSplash)
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertTrue(next(splash) is MainActivity)
        assertEquals("Aye Aye", ShadowToast.getTextOfLatestToast())
        // The stored user JSON carries the account's fb_id and email.
        val user = PreferenceManager.getDefaultSharedPreferences(splash).getString("hyper_user", "")!!
        assertTrue(user, user.contains("\"fb_id\":\"fb-77\"") && user.contains("aye@example.com"))
    }

    @Test
    fun facebookSignInCancelledOrWithoutEmailStaysOnTheSplash() {
        val splash = firstLaunch()
        // With no account the sign-in is cancelled and only a toast shows.
        LoginButton.account = null
        splash.tap(R.id.loginButtonSplash)
        assertEquals("Cancel Login", ShadowToast.getTextOfLatestToast())

        // An account without email is refused with a toast, and no screen starts.
        LoginButton.account = LoginButton.Account("fb-78", "Ko Ko", null, null, "https://pic.example/k.png")
        splash.tap(R.id.loginButtonSplash)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Can't retrieve email address."))
        assertNull(shadowOf(splash).nextStartedActivity)

        splash.tap(R.id.loginButtonSplash)
        // Logging out before the looper runs turns this sign-in into the generic error toast.
        LoginManager.getInstance().logOut()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(splash.getString(R.string.error_generic), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
