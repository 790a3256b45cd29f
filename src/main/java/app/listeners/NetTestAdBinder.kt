package app.listeners

import app.ads.AdMobNativeLoader
import app.nativead.InterstitialAd2
import com.valnoza.lmapnt.acts.NetTestResultActivity

/**
 * ui binding for ad native info
 */
class NetTestAdBinder(private val activity: NetTestResultActivity) : () -> Unit {
    override fun invoke() {
        val loader = AdMobNativeLoader.Companion
        // Stops early when hasNoAds is true, so takeAd is skipped.
        if (loader.get().hasNoAds()) return
        val nativeAd = loader.get().takeAd()
        // On null, the activity's interstitialAd is left as it was.
        if (nativeAd != null) {
            val frameLayout = activity.binding.nativeLayout
            activity.interstitialAd = InterstitialAd2(nativeAd, frameLayout)
        }
    }
}
