/*
 * Loads AdMob native ads into a queue for later display and shares them through a lazily built
 * singleton. loadAd either reports an ad that is already queued through runOnLoaded or starts one
 * load with video set to start muted. Success and failure both end by running and clearing
 * onLoaded, and opening an ad runs onOpened once. Consumers call hasNoAds to check the queue and
 * takeAd to remove the oldest ad.
 */
package app.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.valnoza.lmapnt.AppContext

class AdMobNativeLoader {
    var onLoaded: (() -> Unit)? = null
    var onOpened: (() -> Unit)? = null
    var loading = false
    val nativeAds = mutableListOf<NativeAd>()

    /**
     * A call made while a load is running does nothing, and the hook set beforehand fires when
     * that load ends.
     */
    fun loadAd(adUnit: String) {
        if (nativeAds.isNotEmpty()) {
            runOnLoaded()
            return
        }

        if (!loading) {
            loading = true
            val loader = AdLoader.Builder(AppContext.appContext, adUnit).apply {
                // Each delivered ad is appended before the hook runs, so the hook can take it
                // straight away.
                forNativeAd {
                    nativeAds += it
                    loading = false
                    runOnLoaded()
                }
                withNativeAdOptions(
                    NativeAdOptions.Builder().apply {
                        this.setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                    }.build()
                )
                withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        loading = false
                        runOnLoaded()
                    }

                    override fun onAdOpened() {
                        onOpened?.invoke()
                        onOpened = null
                    }
                })
            }.build()
            loader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Public, so other code can also flush a pending hook, which runs at most once.
     */
    fun runOnLoaded() {
        this.onLoaded?.invoke()
        this.onLoaded = null
    }

    companion object {
        val instance by lazy {
            AdMobNativeLoader()
        }

        @JvmStatic
        fun get() = instance
    }

    /**
     * Returns null on an empty queue instead of throwing.
     */
    fun takeAd() = if (nativeAds.isEmpty()) null else nativeAds.removeFirst()

    /**
     * True when takeAd would return null.
     */
    fun hasNoAds() = nativeAds.isEmpty()
}
