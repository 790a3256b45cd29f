package app.listeners

import com.valnoza.lmapnt.acts.ConnectWifiActivity

/**
 * Same effect as ConnectWifiStartAction: both call ConnectWifiActivity.attachNativeAd.
 */
internal class ConnectWifiRefreshAction(private val activity: ConnectWifiActivity) : () -> Unit {
    override fun invoke() {
        ConnectWifiActivity.attachNativeAd(activity)
    }
}
