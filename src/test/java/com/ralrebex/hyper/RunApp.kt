package com.ralrebex.hyper

import com.ralrebex.hyper.feature.splash.SplashActivity
import org.junit.Test
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView

/**
 * The README's Run command (`mvn -q test -Dtest=RunApp`): the app started by its launcher activity
 * against stubs/server; the splash routes, "Start shopping" opens the main screen, whose texts are printed.
 */
class RunApp : AppTest() {

    @Test
    fun run() {
        val splash = launch(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        splash.findViewById<android.view.View>(R.id.btnSplashFinish).performClick()
        val main = next(splash)
        waitUntil { main.findViewById<RecyclerView>(R.id.rv_home_latest)?.adapter?.itemCount ?: 0 > 0 }
        visibleTexts(main).forEach { println(it) }
    }
}
