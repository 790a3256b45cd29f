/*
 * Receives the result of an app open ad load and writes it into the shared AppOpen object.
 * isLoading is cleared before loadCallback runs, so that callback can start another load right
 * away.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.valnoza.lmapnt.ah.AppOpen

/**
 * Both outcomes reset isLoading and fire loadCallback once; only success stores the ad.
 */
class AppOpenLoadCallback(
    private val appOpen: AppOpen
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        appOpen.isLoading = false
        appOpen.loadCallback?.invoke()
        appOpen.loadCallback = null
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        appOpen.appOpenAd = appOpenAd
        appOpen.isLoading = false
        appOpen.loadCallback?.invoke()
        appOpen.loadCallback = null
    }
}
