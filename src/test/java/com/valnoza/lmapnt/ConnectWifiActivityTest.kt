/*
 * Drives the connect screen and the result screen it opens. open starts ConnectWifiActivity with a
 * network in the wifi_info extra, and connect types a password, clicks connect and runs queued
 * work. callbacks reads the network callbacks the screen registered with ConnectivityManager, so
 * the test can answer them itself with onAvailable or onUnavailable. result reads back the intent
 * the connect screen started, and setUp resets inType and ratingState.
 */
package com.valnoza.lmapnt

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lmapnt.etmupwf.R
import com.valnoza.lmapnt.acts.ConnectResultActivity
import com.valnoza.lmapnt.acts.ConnectWifiActivity
import com.valnoza.lmapnt.db.AppDb
import config.ConfigFlags
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import wifi.WifiItemEntity

/** The connect screen and the connect result. */
@RunWith(RobolectricTestRunner::class)
class ConnectWifiActivityTest {
    @Before
    fun setUp() {
        Host.start()
        ConfigFlags.inType = 0
        ConfigFlags.ratingState = 0
    }

    private fun open(network: WifiItemEntity) = Robolectric.buildActivity(ConnectWifiActivity::class.java,
        Intent(Host.app(), ConnectWifiActivity::class.java).putExtra("wifi_info", network).putExtra("input_type", 1)
    ).setup().get()

    private fun connect(screen: ConnectWifiActivity, password: String) {
        screen.findViewById<EditText>(R.id.enterPwd).setText(password)
        screen.findViewById<View>(R.id.connect).performClick()
        // A zero limit runs only work already queued, so the click's effects are visible before
        // the next assertion.
        Host.runUntil(0)
    }

    private fun callbacks() = shadowOf(Host.app().getSystemService(ConnectivityManager::class.java)).networkCallbacks

    /** The result screen the connect screen opened: whether it connected, and that network's name. */
    private fun result(millis: Long): Pair<Boolean, String> {
        // The !! turns a missing start into a NullPointerException rather than an assertion
        // failure.
        val intent = Host.nextStarted(millis)!!
        assertEquals(ConnectResultActivity::class.java.name, intent.component!!.className)
        return intent.getBooleanExtra("connect_type", false) to
            (intent.getSerializableExtra("wifi_info") as WifiItemEntity).wifiName
    }

    @Test
    fun checksTheLengthSavesThePasswordAndReportsTheNetwork() {
        val screen = open(WifiItemEntity(wifiName = "Cafe", wifiType = "WPA"))
        assertEquals("Cafe", screen.findViewById<TextView>(R.id.wifiName).text.toString())
        // Five characters are refused with pwd_length_tips and no callback, while eight are
        // accepted below; lengths in between are not exercised.
        connect(screen, "12345")
        assertEquals(screen.getString(R.string.pwd_length_tips), screen.findViewById<TextView>(R.id.pwdTip).text.toString())
        assertTrue(callbacks().isEmpty())

        connect(screen, "12345678")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.connectingContent).visibility)
        // The password is saved asynchronously, before the network answers, so the test polls the
        // dao by name.
        Host.runUntil(5_000) { runBlocking { AppDb.instance.dao().getByName("Cafe") } != null }
        assertEquals("12345678", runBlocking { AppDb.instance.dao().getByName("Cafe") }!!.wifiPassword)
        val first = callbacks().single()
        // Answering the single callback as available yields a true result for Cafe, finishes the
        // connect screen and sets ratingState to 1.
        first.onAvailable(ShadowNetwork.newInstance(1))
        assertEquals(true to "Cafe", result(2_000))
        assertTrue(screen.isFinishing)
        assertEquals(1, ConfigFlags.ratingState)

        // Next time the saved password is filled in; an unavailable network fails.
        val again = open(WifiItemEntity(wifiName = "Cafe", wifiType = "WPA"))
        Host.runUntil(5_000) { again.findViewById<EditText>(R.id.enterPwd).text.isNotEmpty() }
        assertEquals("12345678", again.findViewById<EditText>(R.id.enterPwd).text.toString())
        connect(again, "12345678")
        // The first callback may still be registered, so the new attempt's callback is picked out
        // by identity.
        Host.runUntil(2_000) { callbacks().any { it !== first } }
        callbacks().first { it !== first }.onUnavailable()
        assertEquals(false to "Cafe", result(2_000))
    }

    @Test
    fun anOpenNetworkNeedsNoPasswordAndNoAnswerFailsAfterTheWait() {
        val screen = open(WifiItemEntity(wifiName = "Free"))
        // With no wifiType the network is open: the field is disabled, the tip changes, and an
        // empty password is enough to register one callback.
        assertFalse(screen.findViewById<EditText>(R.id.enterPwd).isEnabled)
        assertEquals(screen.getString(R.string.connect_tips_text), screen.findViewById<TextView>(R.id.pwdTip).text.toString())
        connect(screen, "")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.connectingContent).visibility)
        assertEquals(1, callbacks().size)
        screen.finish()

        val secured = open(WifiItemEntity(wifiName = "Slow", wifiType = "WPA"))
        connect(secured, "abcdefgh")
        // Nobody answers the callback, so no result starts within 6 seconds, yet a failed one
        // arrives within the next 2. The screen's own timeout therefore falls between about 6 and
        // 8 seconds.
        assertNull(Host.nextStarted(6_000))
        assertEquals(false to "Slow", result(2_000))
    }

    @Test
    fun aDestroyedConnectScreenTakesItsListenerOffTheReceiver() {
        val listeners = Host.app().wifiScanReceiver.listeners
        val before = listeners.size
        val controller = Robolectric.buildActivity(ConnectWifiActivity::class.java).setup()
        // Building the screen adds one listener to the app's wifiScanReceiver, and destroying it
        // removes that same listener.
        assertEquals(before + 1, listeners.size)
        controller.pause().stop().destroy()
        assertEquals(before, listeners.size)
    }

    @Test
    fun theResultRetriesAfterAFailureAndClosesAfterASuccess() {
        // This local result shadows the class helper of the same name and builds
        // ConnectResultActivity directly with the given outcome.
        fun result(connected: Boolean) = Robolectric.buildActivity(ConnectResultActivity::class.java,
            Intent(Host.app(), ConnectResultActivity::class.java).putExtra("connect_type", connected)
                .putExtra("wifi_info", WifiItemEntity(wifiName = "Cafe", wifiType = "WPA"))).setup().get()

        val failed = result(false)
        assertEquals(failed.getString(R.string.connect_failure), failed.findViewById<TextView>(R.id.resultText).text.toString())
        // A failure's button restarts the connect screen with the same network and finishes the
        // result screen.
        failed.findViewById<View>(R.id.btnResult).performClick()
        val retry = Host.nextStarted(0)!!
        assertEquals(ConnectWifiActivity::class.java.name, retry.component!!.className)
        assertEquals("Cafe", (retry.getSerializableExtra("wifi_info") as WifiItemEntity).wifiName)
        assertTrue(failed.isFinishing)

        val connected = result(true)
        assertEquals(connected.getString(R.string.connect_success), connected.findViewById<TextView>(R.id.resultText).text.toString())
        connected.findViewById<View>(R.id.btnResult).performClick()
        assertTrue(connected.isFinishing)
        val back = result(true)
        back.findViewById<View>(R.id.titleBack).performClick()
        assertTrue(back.isFinishing)
        // Neither the success button nor titleBack starts anything, and a zero wait only checks
        // what has already been started.
        assertNull(Host.nextStarted(0))
    }
}
