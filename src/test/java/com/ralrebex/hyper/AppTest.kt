package com.ralrebex.hyper

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.ProfileTracker
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shop.ShopServer

/**
 * Base of the tests that run the app as its host starts it (Robolectric creates Hyper from the manifest),
 * against stubs/server, started for each test and named by the `hyper.server` setting.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: ShopServer

    @Before
    fun startServer() {
        server = ShopServer.start(0)
        System.setProperty("hyper.server", server.url())
    }

    @After
    fun stopServer() {
        System.clearProperty("hyper.server")
        server.stop()
        // The host destroys finished screens, which stops their ProfileTrackers; here they outlive the test.
        trackingProfiles().clear()
    }

    /** The ProfileTrackers of the Facebook stand-in that are tracking. */
    fun trackingProfiles() = ProfileTracker::class.java.getDeclaredField("TRACKING").apply { isAccessible = true }.get(null) as MutableSet<*>

    /** Runs the main looper until [done] holds (10 s at most): the app's network answers arrive there. */
    fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "waited 10 s in vain" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    fun <T : Activity> launch(activity: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(activity, intent).setup().get()

    /** The activity that [from] started last, created and shown as the host would. */
    @Suppress("UNCHECKED_CAST")
    fun next(from: Activity): Activity {
        val intent = checkNotNull(shadowOf(from).nextStartedActivity) { "no activity was started" }
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** The texts that [activity] shows, one per visible TextView or button, in layout order. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        return texts
    }
}
