package app.listeners

import app.ads.AppLovinInterstitial

/**
 * Invoking this calls show on the AppLovin interstitial accessor.
 */
internal object AdSdkInitAction : () -> Unit {
    override fun invoke() {
        AppLovinInterstitial.get().show()
    }
}
