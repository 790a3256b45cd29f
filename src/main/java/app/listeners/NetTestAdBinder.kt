package app.listeners

import app.ads.AdMobNativeLoader
import app.nativead.NativeAdBinder
import com.valnoza.lmapnt.acts.NetTestResultActivity

/**
 * ui binding for ad native info
 */
class NetTestAdBinder(private val activity: NetTestResultActivity) : () -> Unit {
    override fun invoke() {
        // Stops early when hasNoAds is true, so takeAd is skipped.
        if (AdMobNativeLoader.get().hasNoAds()) return
        val nativeAd = AdMobNativeLoader.get().takeAd()
        // On null, the activity's nativeAdBinder is left as it was.
        if (nativeAd != null) {
            val layout = activity.binding.nativeLayout
            activity.nativeAdBinder = NativeAdBinder(nativeAd, layout)
        }
    }
}
