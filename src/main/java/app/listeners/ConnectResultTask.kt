package app.listeners

import com.valnoza.lmapnt.acts.ConnectResultActivity

/**
 * Invoking this runs ConnectResultActivity.attachNativeAd for the held activity.
 */
class ConnectResultTask(private val activity: ConnectResultActivity) : () -> Unit {
    override fun invoke() {
        ConnectResultActivity.attachNativeAd(activity)
    }
}
