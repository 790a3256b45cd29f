package app.listeners

import app.ads.AdMobNativeLoader
import app.nativead.NativeAdBinder
import com.valnoza.lmapnt.acts.ConnectResultActivity

/**
 * ui binding for ad native info
 */
class ConnectResultAdBinder(private val activity: ConnectResultActivity) : () -> Unit {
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
