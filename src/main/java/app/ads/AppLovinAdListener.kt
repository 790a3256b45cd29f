/*
 * Passes AppLovin MAX interstitial load results to its AppLovinInterstitial owner by writing
 * straight to the owner's loading flag, hook and queue. On success it queues the MaxInterstitialAd
 * it was built with, because showAd is on that object and not on the MaxAd the callback receives.
 * Both outcomes clear loading and run onLoaded once.
 */
package app.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

class AppLovinAdListener(
    private val owner: AppLovinInterstitial,
    private val ad: MaxInterstitialAd
) : MaxAdListener {
    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {

    }

    override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
        owner.loading = false
        owner.onLoaded?.invoke()
        owner.onLoaded = null
    }

    override fun onAdClicked(maxAd: MaxAd) {

    }

    override fun onAdLoaded(maxAd: MaxAd) {
        owner.loadedAds += ad
        owner.loading = false
        owner.onLoaded?.invoke()
        owner.onLoaded = null
    }

    override fun onAdHidden(maxAd: MaxAd) {

    }

    override fun onAdDisplayed(maxAd: MaxAd) {

    }
}
