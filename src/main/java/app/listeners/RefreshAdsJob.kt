package app.listeners

import app.ads.AppLovinInterstitial

/**
 * Invoking this shows the interstitial from AppLovinInterstitial's accessor.
 */
object RefreshAdsJob : () -> Unit {
    override fun invoke() {
        AppLovinInterstitial.get().show()
    }
}
