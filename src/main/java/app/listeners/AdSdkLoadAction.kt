package app.listeners

import app.ads.AppLovinInterstitial

/**
 * Same effect as AdSdkInitAction: shows the AppLovin interstitial.
 */
internal object AdSdkLoadAction : () -> Unit {
    override fun invoke() {
        AppLovinInterstitial.get().show()
    }
}
