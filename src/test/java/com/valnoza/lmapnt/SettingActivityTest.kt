/*
 * Opens SettingActivity and follows its two buttons. The privacy button starts WebAct, which the
 * test then opens to check its title and the URL loaded into its WebView. The rating button starts
 * an ACTION_VIEW intent whose data ends with the application id.
 */
package com.valnoza.lmapnt

import android.content.Intent
import com.lmapnt.etmupwf.BuildConfig
import com.lmapnt.etmupwf.R
import com.valnoza.lmapnt.acts.SettingActivity
import com.valnoza.lmapnt.acts.WebAct
import config.ConfigFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings, the privacy page and the store page. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Test
    fun showsTheVersionAndOpensThePrivacyAndStorePages() {
        Host.start()
        ConfigFlags.inType = 0
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The version line is the version format string filled in with 1.1.2.
        assertEquals(settings.getString(R.string.version, "1.1.2"), settings.binding.version.text.toString())

        settings.binding.btnPrivacy.performClick()
        val privacy = Host.nextStarted(2_000)!!
        assertEquals(WebAct::class.java.name, privacy.component!!.className)
        // The started intent is opened as a real activity so that its binding and WebView can be
        // read.
        val page = Host.open(privacy) as WebAct
        assertEquals(settings.getString(R.string.privacy_policy), page.binding.title.text.toString())
        // The page loads exactly the url extra that the settings screen put in the intent.
        assertEquals(privacy.getStringExtra("url"), shadowOf(page.binding.webView).lastLoadedUrl)

        settings.binding.btnRating.performClick()
        val store = Host.nextStarted(2_000)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Only the id= suffix is checked, so the store address before it is not pinned.
        assertTrue(store.dataString!!.endsWith("id=" + BuildConfig.APPLICATION_ID))
    }
}
