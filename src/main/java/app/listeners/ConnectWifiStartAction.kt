package app.listeners

import com.valnoza.lmapnt.acts.ConnectWifiActivity

/**
 * Callback that passes the activity to ConnectWifiActivity.proceed when invoked.
 */
internal class ConnectWifiStartAction(private val activity: ConnectWifiActivity) : () -> Unit {
    override fun invoke() {
        ConnectWifiActivity.proceed(activity)
    }
}
