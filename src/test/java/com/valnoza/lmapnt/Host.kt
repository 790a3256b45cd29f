package com.valnoza.lmapnt

import android.app.Activity
import android.content.Intent
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import java.time.Duration
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo

/**
 * What the Android host does around the app on Robolectric: process start-up, a Wi-Fi connection,
 * the main looper running while time passes, and starting the activities the app asks for.
 */
object Host {
    fun app(): AppContext = ApplicationProvider.getApplicationContext()

    /** Starts ProcessLifecycleInitializer as the provider start-up would, and joins [ssid]. */
    fun start(ssid: String = "Home") {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        connect(ssid)
    }

    /** The Wi-Fi connection the system reports. */
    fun connect(ssid: String, linkSpeed: Int = 72) {
        val info: WifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setLinkSpeed(linkSpeed)
        shadowOf(app().getSystemService(WifiManager::class.java)).setConnectionInfo(info)
    }

    /** Creates, starts and resumes the activity an intent names. */
    fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper, its clock keeping pace, until [condition] holds or [millis] pass. */
    fun runUntil(millis: Long, condition: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + millis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    /** The next activity the app started, waiting up to [millis] for it. */
    fun nextStarted(millis: Long): Intent? {
        var next: Intent? = null
        runUntil(millis) { shadowOf(app()).nextStartedActivity?.also { next = it } != null }
        return next
    }
}
