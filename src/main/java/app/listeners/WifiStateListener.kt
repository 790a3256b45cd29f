package app.listeners

import android.content.Intent
import android.net.NetworkInfo
import android.os.Build
import app.startup.WifiReceiver
import com.valnoza.lmapnt.acts.ConnectWifiActivity

/**
 * Reacts to network state broadcasts on devices below Android P.
 */
class WifiStateListener(private val activity: ConnectWifiActivity) : WifiReceiver.WifiEventListener {
    override fun onScanResults(intent: Intent) {
    }

    override fun onStateChange(intent: Intent) {
        // Handled only below Android P; newer versions ignore this broadcast here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            val networkInfo = intent.getParcelableExtra<NetworkInfo>("networkInfo")
            // Only a CONNECTED state with non-null connection info triggers
            // openResult(false).
            if (networkInfo != null && networkInfo.state == NetworkInfo.State.CONNECTED) {
                if (activity.viewModel.wifiManager.connectionInfo != null) {
                    activity.openResult(false)
                }
            }
        }
    }

    override fun onWifiStateChanged(intent: Intent) {}
}
