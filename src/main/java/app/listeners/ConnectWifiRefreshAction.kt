package app.listeners

import com.valnoza.lmapnt.acts.ConnectWifiActivity

/**
 * Callback that passes the activity to ConnectWifiActivity.attachNativeAd when invoked.
 */
internal class ConnectWifiRefreshAction(private val activity: ConnectWifiActivity) : () -> Unit {
    override fun invoke() {
        ConnectWifiActivity.attachNativeAd(activity)
    }
}
