/*
 * Handles the end of an app open ad display: a normal close and a failed show both drop the spent
 * ad from AppOpen and then run showCallback once. The ad is cleared first, so showCallback already
 * sees appOpenAd as null.
 */
package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.valnoza.lmapnt.ah.AppOpen

class AppOpenShowCallback(
    private val appOpen: AppOpen
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        appOpen.appOpenAd = null
        appOpen.showCallback?.invoke()
        appOpen.showCallback = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        appOpen.appOpenAd = null
        appOpen.showCallback?.invoke()
        appOpen.showCallback = null
    }
}
