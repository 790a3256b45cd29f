/*
 * Clears the AppOpen object's stored ad and activity when a full-screen app open ad closes or
 * fails to show, so the spent ad and its activity are not held afterwards.
 */
package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.valnoza.lmapnt.ah.AppOpen

class AppOpenDismissCallback(
    private val appOpen: AppOpen
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        appOpen.appOpenAd = null
        appOpen.currentActivity = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        appOpen.appOpenAd = null
        appOpen.currentActivity = null
    }
}
