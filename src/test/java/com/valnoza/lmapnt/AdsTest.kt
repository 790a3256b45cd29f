/*
 * Runs the ad code under Robolectric with ConfigFlags.inType at 1. It checks four things: a screen
 * takes its native ad from a preload still running, finishing a screen empties its ad container
 * and both interstitial queues, interstitial load callbacks fire in a set order, and with inType 0
 * nothing loads. Every wait goes through Host.runUntil, which waits up to the given milliseconds
 * for a condition and returns whether it held.
 */
package com.valnoza.lmapnt

import android.view.View
import android.widget.TextView
import app.ads.AdMobInterstitial
import app.ads.AdMobNativeLoader
import app.ads.AppLovinInterstitial
import app.ads.AppLovinNativeLoader
import com.lmapnt.etmupwf.R
import com.valnoza.lmapnt.acts.MainActivity
import com.valnoza.lmapnt.acts.NetTestResultActivity
import config.ConfigFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The ad loaders, binders and chains with the ad flag at 1, and no ads at 0. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Before
    fun setUp() {
        Host.start()
        // Set after Host.start so that every test begins with ads on; the last test lowers it
        // again before building its screen.
        ConfigFlags.inType = 1
    }

    @Test
    fun theMainScreenGetsTheNativeAdsOfALoadInFlight() {
        // The splash's preload is still running when the main screen comes up.
        AdMobNativeLoader.get().loadAd("unit")
        // The load starts before MainActivity exists, so the screen has to take its ad from this
        // in-flight request. hasNoAds in the wait below shows the loader was left empty
        // afterwards.
        assertTrue(AdMobNativeLoader.get().loading)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mfNative = main.findViewById<android.view.ViewGroup>(R.id.mfNative)
        Host.runUntil(2_000) { mfNative.childCount == 1 && AdMobNativeLoader.get().hasNoAds() }
        assertEquals("Ad", main.findViewById<TextView>(R.id.adHeadline).text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.nativeLayout).visibility)
        assertEquals(1, mfNative.childCount)
        assertFalse(AdMobNativeLoader.get().loading)
    }

    @Test
    fun finishingAScreenReleasesItsNativeAdAndItsInterstitialsChain() {
        val result = Robolectric.buildActivity(NetTestResultActivity::class.java).setup().get()
        Host.runUntil(2_000) { result.binding.mfNative.childCount == 1 && result.nativeAdBinder != null }
        assertEquals("Ad", result.findViewById<TextView>(R.id.adHeadline).text.toString())
        Host.runUntil(2_000) { AdMobInterstitial.get().loadedAds.isNotEmpty() && AppLovinInterstitial.get().loadedAds.isNotEmpty() }
        // The container is checked right after the back key with no wait, so it must be emptied
        // while the screen finishes. The interstitial queues are given up to 2 seconds to drain.
        result.onKeyUp(android.view.KeyEvent.KEYCODE_BACK, android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK))
        assertTrue(result.isFinishing)
        assertEquals(0, result.binding.mfNative.childCount)
        assertTrue(Host.runUntil(2_000) { AdMobInterstitial.get().loadedAds.isEmpty() && AppLovinInterstitial.get().loadedAds.isEmpty() })
    }

    @Test
    fun eachInterstitialLoadCallbackRunsOnceItsLoadIsDone() {
        var fired = ""
        AdMobInterstitial.get().loadAd { fired += "first " }
        AdMobInterstitial.get().loadAd { fired += "second " }
        AppLovinInterstitial.get().onLoaded = { fired += "max" }
        AppLovinInterstitial.get().loadAd(Robolectric.buildActivity(android.app.Activity::class.java).get())
        Host.runUntil(2_000) { AppLovinInterstitial.get().loadedAds.isNotEmpty() }
        // The later AdMob callback is expected to fire before the earlier one, and AppLovin's
        // onLoaded to fire last, after its single load.
        assertEquals("second first max", fired)
    }

    @Test
    fun noAdIsRequestedWithTheFlagAtZero() {
        ConfigFlags.inType = 0
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With no condition this only lets pending work run, which gives any ad request time to
        // start before the checks.
        Host.runUntil(200)
        assertEquals(View.GONE, main.findViewById<View>(R.id.nativeLayout).visibility)
        assertEquals(0, main.findViewById<android.view.ViewGroup>(R.id.mfNative).childCount)
        assertFalse(AdMobNativeLoader.get().loading || AppLovinNativeLoader.get().loading || AppLovinInterstitial.get().loading)
    }
}
