/*
 * Runs on the main thread once the slider images arrive: it displays them, then starts a new Timer
 * on the presenter that repeatedly advances the slider.
 */
package com.ralrebex.hyper.feature.home

import com.ralrebex.hyper.vos.AdsImageVO
import kotlinx.coroutines.CoroutineScope
import java.util.Timer
import java.util.TimerTask

internal class MainSliderShow(private val coroutine: HomePresenterImplLoadMainSliderClosure, private val adImageList: List<AdsImageVO>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coroutine.presenter.view.showAdsImage(adImageList)
        coroutine.presenter.timer = Timer()
        // Advances the slider every 6 s, starting after 4 s
        coroutine.presenter.timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                coroutine.presenter.view.showNextAdsImage()
            }
        }, 4000, 6000)
    }
}
