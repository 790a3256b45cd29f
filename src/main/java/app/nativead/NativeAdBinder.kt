package app.nativead

import com.google.android.gms.ads.nativead.NativeAd
import databinding.NativeLayoutBinding

/**
 * Shows an AdMob native ad in a screen's native layout; destroy releases the ad.
 */
class NativeAdBinder(private val nativeAd: NativeAd, binding: NativeLayoutBinding) {
    init {
        binding.adHeadline.text = nativeAd.headline
        binding.adBody.text = nativeAd.body
        binding.adCallToAction.text = nativeAd.callToAction
    }

    fun destroy() {
        nativeAd.destroy()
    }
}
