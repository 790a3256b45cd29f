package app.listeners

import com.valnoza.lmapnt.acts.ConnectResultActivity

/**
 * Invoking this runs ConnectResultActivity.attachNativeAd for the held activity.
 */
class ConnectResultRefreshAction(private val activity: ConnectResultActivity) : () -> Unit {
    override fun invoke() {
        ConnectResultActivity.attachNativeAd(activity)
    }
}
