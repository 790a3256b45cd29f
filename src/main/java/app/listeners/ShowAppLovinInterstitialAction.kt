/*
 * Shows the shared AppLovin interstitial; used as AdMob's onDismissed callback.
 */
package app.listeners

import app.ads.AppLovinInterstitial

object ShowAppLovinInterstitialAction : () -> Unit {
    override fun invoke() {
        AppLovinInterstitial.get().show()
    }
}
