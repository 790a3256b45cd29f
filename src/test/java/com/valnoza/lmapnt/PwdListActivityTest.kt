/*
 * Covers the password list screen. After loading, it shows eight passwords taken from the bundled
 * pl asset, and each row and each copy button copies its own password to the clipboard. With
 * inType 1, pressing back shows the AdMob interstitial and then the AppLovin one. The ad stubs
 * answer on the main looper, so each step waits with Host.runUntil for loads and events to arrive.
 */
package com.valnoza.lmapnt

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import app.ads.AdMobInterstitial
import app.ads.AppLovinInterstitial
import com.valnoza.lmapnt.acts.PwdListActivity
import config.ConfigFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The password list, and leaving it through the interstitials. */
@RunWith(RobolectricTestRunner::class)
class PwdListActivityTest {
    @Before
    fun setUp() {
        Host.start()
    }

    @Test
    fun showsEightBundledPasswordsAndEachRowAndButtonCopiesItsOwn() {
        ConfigFlags.inType = 0
        val screen = Robolectric.buildActivity(PwdListActivity::class.java).setup().get()
        // The list becomes visible only once loading ends, and by then the loading view is gone.
        Host.runUntil(3_000) { screen.binding.dataList.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.binding.loadContent.visibility)
        val bundled = screen.assets.open("pl").bufferedReader().readLines()
        val clipboard = screen.getSystemService(ClipboardManager::class.java)
        // Views are found by resource name because the eight rows have numbered ids.
        fun view(name: String) = screen.findViewById<View>(screen.resources.getIdentifier(name, "id", screen.packageName))
        for (n in 1..8) {
            val password = (view("tvPassword$n") as TextView).text.toString()
            assertTrue(password, password in bundled)
            for (clicked in listOf("item$n", "btnCopy$n")) {
                (view("copyTest$n") as TextView).text = ""
                clipboard.setPrimaryClip(android.content.ClipData.newPlainText("", ""))
                view(clicked).performClick()
                assertEquals(clicked, password, clipboard.primaryClip!!.getItemAt(0).text.toString())
                assertEquals(clicked, "Copied", (view("copyTest$n") as TextView).text.toString())
            }
        }
    }

    @Test
    fun backShowsTheAdMobInterstitialThenTheAppLovinOne() {
        ConfigFlags.inType = 1
        val screen = Robolectric.buildActivity(PwdListActivity::class.java).setup().get()
        // Both networks must hold a loaded ad before back is pressed.
        Host.runUntil(2_000) { AdMobInterstitial.get().loadedAds.isNotEmpty() && AppLovinInterstitial.get().loadedAds.isNotEmpty() }
        // Back finishes the screen and uses the AdMob ad at once while the AppLovin ad is still
        // held. The AppLovin ad leaves the list once the stub has posted its displayed and hidden
        // events.
        screen.binding.titleBack.performClick()
        assertTrue(screen.isFinishing)
        assertTrue(AdMobInterstitial.get().loadedAds.isEmpty())
        assertEquals(1, AppLovinInterstitial.get().loadedAds.size)
        assertTrue(Host.runUntil(2_000) { AppLovinInterstitial.get().loadedAds.isEmpty() })
    }
}
