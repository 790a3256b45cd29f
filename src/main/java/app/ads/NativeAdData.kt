/*
 * Pairs an AppLovin MAX native ad loader with the view it rendered, as queued by
 * AppLovinNativeLoader.
 */
package app.ads

import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView

data class NativeAdData(
    var loader: MaxNativeAdLoader? = null,
    var view: MaxNativeAdView? = null
) {
    /**
     * Prints both fields under a fixed label instead of the class name.
     */
    override fun toString() = "MFNatData(natLoad=$loader, natView=$view)"
}
