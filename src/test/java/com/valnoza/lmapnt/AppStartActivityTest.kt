/*
 * Launches the splash, AppStartActivity, from the package's launch intent and checks where it goes
 * next. On a first launch it opens MainActivity after at least three seconds. After back it opens
 * nothing. When the install-referrer service returns the referrer given in the last test, it waits
 * longer. setUp fixes inType at 0 so that only the referrer test can raise it.
 */
package com.valnoza.lmapnt

import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.KeyEvent
import app.analytics.AnalyticsLogger
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.valnoza.lmapnt.acts.MainActivity
import config.ConfigFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Process start and the splash with its install-referrer check. */
@RunWith(RobolectricTestRunner::class)
class AppStartActivityTest {
    @Before
    fun setUp() {
        Host.start()
        ConfigFlags.inType = 0
    }

    private fun launch() = Robolectric.buildActivity(
        AppStartActivity::class.java,
        Host.app().packageManager.getLaunchIntentForPackage(Host.app().packageName)
    ).setup()

    @Test
    fun firstLaunchWithoutPlayStoreOpensMainAfterThreeSeconds() {
        val start = System.currentTimeMillis()
        val splash = launch().get()
        assertTrue(AnalyticsLogger.get("first_open", 0L) as Long > 0)
        // This is measured in wall-clock time: the next start is awaited for up to 6 seconds and
        // must come no sooner than 3 seconds after launch.
        assertEquals(MainActivity::class.java.name, Host.nextStarted(6_000)!!.component!!.className)
        assertTrue(System.currentTimeMillis() - start >= 3_000)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun backClosesTheSplashWithoutMain() {
        // A stored first_open marks this as a repeat launch.
        AnalyticsLogger.put("first_open", 1L)
        val splash = launch().get()
        splash.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(splash.isFinishing)
        assertNull(Host.nextStarted(3_500))
    }

    @Test
    fun facebookReferrerStoresInTypeOneAndWaitsLonger() {
        // Registering the package, the service and the intent filter makes the store's referrer
        // service resolvable and bindable under Robolectric.
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val pm = shadowOf(Host.app().packageManager)
        pm.installPackage(PackageInfo().apply { packageName = store.packageName; longVersionCode = 90_000_000 })
        pm.addServiceIfNotPresent(store)
        pm.addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        // The fake service answers with this referrer. From it the splash is expected to set
        // inType to 1, store it under in_type and raise delayMillis to 8000, against the wait of
        // at least 3 seconds in the first test.
        shadowOf(Host.app()).setComponentNameAndServiceForBindService(store, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", "utm_source=facebook_ads") }
        })
        val splash = launch().get()
        Host.runUntil(2_000) { ConfigFlags.inType == 1 }
        assertEquals(1, AnalyticsLogger.get("in_type", 0))
        assertEquals(8000L, splash.delayMillis)
    }
}
