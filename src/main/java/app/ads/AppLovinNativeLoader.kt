/*
 * Loads AppLovin MAX native ads and queues each one as a NativeAdData that holds its loader and
 * rendered view; takeAd hands them out oldest first. The state lives in a lazy singleton, and the
 * loading flag blocks overlapping loads. onLoaded runs and is cleared on success, on failure, or
 * when an ad is already queued. onClicked runs once, on the first click after it is set.
 */
package app.ads

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView

class AppLovinNativeLoader {
    var onLoaded: (() -> Unit)? = null
    var loading = false
    var onClicked: (() -> Unit)? = null
    val nativeAds = mutableListOf<NativeAdData>()

    fun loadAd(context: Context) {
        if (nativeAds.isNotEmpty()) {
            onLoaded?.invoke()
            onLoaded = null
            return
        }

        if (!loading) {
            loading = true
            // A new loader is built for each load, and the queued entry keeps a reference to it.
            val loader = MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID", context).apply {
                this.setNativeAdListener(object : MaxNativeAdListener() {
                    // nativeAdView may be null, so a queued entry can lack a view.
                    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, maxAd: MaxAd) {
                        nativeAds += NativeAdData(this@apply, nativeAdView)
                        loading = false
                        onLoaded?.invoke()
                        onLoaded = null
                    }

                    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                        loading = false
                        onLoaded?.invoke()
                        onLoaded = null
                    }

                    override fun onNativeAdClicked(maxAd: MaxAd) {
                        onClicked?.invoke()
                        onClicked = null
                    }
                })
            }
            loader.loadAd()
        }
    }

    companion object {
        val instance by lazy {
            AppLovinNativeLoader()
        }

        @JvmStatic
        fun get() = instance
    }

    fun takeAd() = if (nativeAds.isNotEmpty()) nativeAds.removeFirst() else null

    fun hasNoAds() = nativeAds.isEmpty()
}
