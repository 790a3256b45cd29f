package app.listeners

import app.nativead.NativeAdBinder
import app.ads.AdMobNativeLoader
import com.valnoza.lmapnt.acts.ConnectWifiActivity

internal class ConnectWifiAdBinder(private val activity: ConnectWifiActivity) : () -> Unit {
    override fun invoke() {
        if (!AdMobNativeLoader.get().hasNoAds()) {
            val native = AdMobNativeLoader.get().takeAd()
            // takeAd can still return null, so nativeAdBinder is only assigned when an ad was
            // taken.
            if (native != null) {
                val layout = activity.binding.nativeLayout
                activity.nativeAdBinder = NativeAdBinder(native, layout)
            }
        }
    }
}
