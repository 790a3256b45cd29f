/*
 * Swaps the loading view for the data list, then binds an ad from the shared native loader into
 * the native layout when one is available.
 */
package app.listeners

import android.view.View
import app.nativead.NativeAdBinder
import app.ads.AdMobNativeLoader
import com.valnoza.lmapnt.acts.PwdListActivity

internal class PwdListBindAction(private val activity: PwdListActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.loadContent.visibility = View.GONE
        activity.binding.dataList.visibility = View.VISIBLE
        // hasNoAds is checked first, and a null takeAd result leaves nativeAdBinder untouched.
        if (!AdMobNativeLoader.get().hasNoAds()) {
            val native = AdMobNativeLoader.get().takeAd()
            // nativeAdBinder is only set when takeAd returned an ad.
            if (native != null) {
                val layout = activity.binding.nativeLayout
                activity.nativeAdBinder = NativeAdBinder(native, layout)
            }
        }
    }
}
