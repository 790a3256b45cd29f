/*
 * Loads and shows AdMob interstitial ads through one shared instance reached by get() or instance.
 * loadAd starts a load only when no ad is queued and none is in flight. The load's result, success
 * or failure alike, runs the stored onLoaded hook once and then clears it. show takes the oldest
 * queued ad and makes onDismissed run once when that ad closes or fails to show. When nothing is
 * queued, show runs onDismissed at once, so callers set onDismissed before calling show.
 */
package app.ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.valnoza.lmapnt.AppContext

class AdMobInterstitial {
    /**
     * One-shot hook for the load in flight; it is cleared after running so a later load result
     * cannot fire it again.
     */
    var onLoaded: (() -> Unit)? = null
    /**
     * Exposed as a plain field so Java code can assign it directly; it is cleared after every run.
     */
    @JvmField
    var onDismissed: (() -> Unit)? = null
    var loading = false
    /**
     * A load starts only while this list is empty and no load is running, so it holds at most one
     * ad.
     */
    val loadedAds = mutableListOf<InterstitialAd>()

    fun loadAd(onLoaded: (()->Unit)?) {
        if (loadedAds.isEmpty() && !loading) {
            this.onLoaded = onLoaded
            loading = true
            val request = AdRequest.Builder().build()
            InterstitialAd.load(
                AppContext.appContext,
                "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID",
                request,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        this@AdMobInterstitial.loadedAds += ad
                        loading = false
                        // The hook runs after the ad is queued, so the callback can go straight to
                        // show.
                        this@AdMobInterstitial.onLoaded?.invoke()
                        this@AdMobInterstitial.onLoaded = null
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        loading = false
                        // Failure also runs the hook, so onLoaded alone does not mean an ad is
                        // ready.
                        this@AdMobInterstitial.onLoaded?.invoke()
                        this@AdMobInterstitial.onLoaded = null
                    }
                }
            )
        } else {
            // The caller's hook runs immediately, even while an earlier load is still pending;
            // that load's stored hook is left as it was.
            onLoaded?.invoke()
        }
    }

    fun show(activity: Activity) {
        if (loadedAds.isNotEmpty()) {
            // Removing the ad from the queue means each ad is shown at most once.
            val ad = loadedAds.removeFirst()
            ad.show(activity)
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    this@AdMobInterstitial.onDismissed?.invoke()
                    this@AdMobInterstitial.onDismissed = null
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    this@AdMobInterstitial.onDismissed?.invoke()
                    this@AdMobInterstitial.onDismissed = null
                }

                override fun onAdShowedFullScreenContent() {}
            }
        } else {
            // With nothing to show, dismissal is signalled at once so the caller's flow continues.
            onDismissed?.invoke()
            onDismissed = null
        }
    }

    companion object {
        /**
         * lazy builds the single instance on first access, synchronized by default.
         */
        val instance by lazy {
            AdMobInterstitial()
        }

        @JvmStatic
        fun get() = instance
    }
}
