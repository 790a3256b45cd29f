/*
 * Keeps at most one loaded AppLovin MAX interstitial, which loadAd fills and show consumes,
 * through a lazy singleton. The attached AppLovinAdListener updates loading, loadedAds and
 * onLoaded when the load ends.
 */
package app.ads

import android.app.Activity
import com.applovin.mediation.ads.MaxInterstitialAd

class AppLovinInterstitial {
    var onLoaded: (() -> Unit)? = null
    var loading = false
    val loadedAds = mutableListOf<MaxInterstitialAd>()

    fun loadAd(activity: Activity) {
        if (loadedAds.isEmpty() && !loading) {
            loading = true
            val ad = MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", activity)
            ad.setListener(AppLovinAdListener(this, ad))
            ad.loadAd()
        } else {
            // No hook is passed in here: the one already stored runs now and is cleared, so a
            // pending load will not run it later.
            onLoaded?.invoke()
            onLoaded = null
        }
    }

    fun show() {
        if (loadedAds.isNotEmpty()) {
            // An empty queue makes show do nothing.
            loadedAds.removeFirst().showAd()
        }
    }

    companion object {
        val instance by lazy {
            AppLovinInterstitial()
        }

        @JvmStatic
        fun get() = instance
    }
}
