/*
 * Drives MainActivity on Robolectric through its Wi-Fi display, the search countdown, the
 * navigation items, the Wi-Fi settings action, its listener on the app's wifiScanReceiver, and the
 * rating dialog. Each test starts from Host.start, which runs process start-up and joins a Wi-Fi
 * named Home, with both ConfigFlags values reset. Time moves in two ways: idle advances the main
 * looper by an exact amount, while Host.runUntil and Host.nextStarted step it in 20 ms passes as
 * real time runs. Host.nextStarted also takes the next activity intent the app started.
 */
package com.valnoza.lmapnt

import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import app.analytics.AnalyticsLogger
import com.lmapnt.etmupwf.R
import com.valnoza.lmapnt.acts.FindListActivity
import com.valnoza.lmapnt.acts.MainActivity
import com.valnoza.lmapnt.acts.NetTestingActivity
import com.valnoza.lmapnt.acts.PwdListActivity
import com.valnoza.lmapnt.acts.SettingActivity
import config.ConfigFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The main screen and the rating dialog. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() {
        Host.start()
        // Both flags are static and outlive a test, so they are reset here before any screen is
        // set up.
        ConfigFlags.inType = 0
        ConfigFlags.ratingState = 0
    }

    private fun text(activity: MainActivity, id: Int) =
        activity.findViewById<android.widget.TextView>(id).text.toString()

    @Test
    fun showsTheWifiFollowsBroadcastsAndOpensEachScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Host.start joined Home, so the first render shows that SSID and the connected text.
        assertEquals("Home", text(main, R.id.wifiName))
        assertEquals(main.getString(R.string.wifi_connected), text(main, R.id.wifiCtState))

        main.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
            .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED))
        // runUntil(0) still makes at least one 20 ms looper pass, which lets the broadcast
        // receiver run before the check.
        Host.runUntil(0)
        assertEquals(main.getString(R.string.no_wifi_turned), text(main, R.id.wifiName))
        // An unknown SSID counts as not connected, so the name field shows the not-connected text
        // instead of the raw value.
        Host.connect("<unknown ssid>")
        main.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION))
        Host.runUntil(0)
        assertEquals(main.getString(R.string.wifi_not_connected), text(main, R.id.wifiName))

        main.findViewById<View>(R.id.startFind).performClick()
        assertSearching(main, true)
        // The countdown ends between 2,900 and 3,100 ms of looper time: nothing has started at
        // 2,900 ms, and FindListActivity has started by 3,100 ms.
        idle(2_900)
        assertNull(shadowOf(Host.app()).nextStartedActivity)
        idle(200)
        assertEquals(FindListActivity::class.java.name, Host.nextStarted(0)!!.component!!.className)
        assertSearching(main, false)

        // nextStarted takes each started intent off the queue, so each pass sees only the screen
        // its own click opened.
        for ((id, screen) in listOf(R.id.passwordItem to PwdListActivity::class.java, R.id.netTestItem to NetTestingActivity::class.java,
            R.id.settingItem to SettingActivity::class.java)) {
            main.findViewById<View>(id).performClick()
            assertEquals(screen.name, Host.nextStarted(2_000)!!.component!!.className)
        }
        // Back is handled on key up and finishes the main screen.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    @Test
    fun aSearchLeftDuringItsCountdownOpensTheListWhenTheScreenIsBack() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.startFind).performClick()
        // Once the screen is paused and stopped, 4 seconds, longer than the countdown, start
        // nothing and the search stays shown. The list opens as soon as the screen is restarted
        // and resumed.
        controller.pause().stop()
        idle(4_000)
        assertNull(shadowOf(Host.app()).nextStartedActivity)
        assertSearching(controller.get(), true)
        controller.restart().resume()
        assertEquals(FindListActivity::class.java.name, Host.nextStarted(0)!!.component!!.className)
        assertSearching(controller.get(), false)
    }

    @Test
    fun theWifiSettingsActionOpensThePanelFromAndroidQAndTheSettingsBelow() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.settingAction).performClick()
        // On the SDK the test runs on, Android Q or later, the action opens the Wi-Fi panel.
        assertEquals(Settings.Panel.ACTION_WIFI, Host.nextStarted(0)!!.action)
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is set to P only for this click and then restored, so later code sees the real
        // value. Below Q the action falls back to the Wi-Fi settings screen.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        main.findViewById<View>(R.id.settingAction).performClick()
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        assertEquals(Settings.ACTION_WIFI_SETTINGS, Host.nextStarted(0)!!.action)
    }

    @Test
    fun aRecreatedOrDestroyedMainScreenTakesItsListenerOffTheReceiver() {
        // This is the receiver's live collection, so its size before and after counts only this
        // activity's registration.
        val listeners = Host.app().wifiScanReceiver.listeners
        val before = listeners.size
        // After recreate there is one more listener, not two, because the first instance removed
        // its own. Destroying the new one brings the count back to before.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().recreate()
        assertEquals(before + 1, listeners.size)
        Host.connect("Office")
        controller.get().sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION))
        Host.runUntil(0)
        assertEquals("Office", text(controller.get(), R.id.wifiName))
        controller.pause().stop().destroy()
        assertEquals(before, listeners.size)
    }

    /**
     * Advances only the main looper's clock, by exactly millis, with no real-time wait.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * While searching, the tips show start_find, the animation is visible and the start button is
     * hidden. When idle, the tips show tap_to and both views are the other way round.
     */
    private fun assertSearching(main: MainActivity, searching: Boolean) {
        assertEquals(main.getString(if (searching) R.string.start_find else R.string.tap_to), text(main, R.id.tipsText))
        assertEquals(searching, main.findViewById<View>(R.id.animView).visibility == View.VISIBLE)
        assertEquals(!searching, main.findViewById<View>(R.id.startFind).visibility == View.VISIBLE)
    }

    private fun rate(stars: Float) {
        // ratingState 4 makes the dialog appear on setup. Submitting closes it, logs the stars as
        // app_rating_value and sets the state to 5.
        ConfigFlags.ratingState = 4
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<RatingBar>(R.id.ratingBar).rating = stars
        dialog.findViewById<Button>(R.id.btnSubmit).performClick()
        Host.runUntil(0)
        assertFalse(dialog.isShowing)
        assertEquals(stars, AnalyticsLogger.get("app_rating_value", 0))
        assertEquals(5, ConfigFlags.ratingState)
    }

    @Test
    fun aHighRatingOpensTheStorePage() {
        rate(5f)
        assertEquals(Intent.ACTION_VIEW, Host.nextStarted(0)!!.action)
    }

    @Test
    fun aLowRatingShowsTheToastAndAStoredRatingIsNotAskedAgain() {
        // With a rating already logged by rate, setting ratingState back to 4 no longer brings up
        // a dialog. Destroying that screen then leaves ratingState at 0.
        rate(2f)
        assertEquals(Host.app().getString(R.string.rating_toast_text), ShadowToast.getTextOfLatestToast())
        assertNull(Host.nextStarted(0))
        ConfigFlags.ratingState = 4
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(main.get().ratingDialog)
        main.destroy()
        assertEquals(0, ConfigFlags.ratingState)
    }
}
