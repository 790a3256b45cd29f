/*
 * Forwards three Wi-Fi system broadcasts, covering adapter state, scan results and network state,
 * to every registered listener, passing the intent through unchanged.
 */
package app.startup

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager

class WifiReceiver : BroadcastReceiver() {

    @JvmField
    var listeners: ArrayList<WifiEventListener?> = ArrayList()

    /**
     * 当有广播来到时触发此方法
     *
     * @param context
     * @param intent  广播带过来的参数
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with no action, or with any other action, are ignored.
        val action = intent.action ?: return

        when (action) {
            WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                // WiFi启用关闭事件
                for (listener in listeners) {
                    listener?.onWifiStateChanged(intent)
                }
            }

            WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {
                // 扫描结果
                for (listener in listeners) {
                    listener?.onScanResults(intent)
                }
            }

            WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                // 网络状态改变事件
                for (listener in listeners) {
                    listener?.onStateChange(intent)
                }
            }
        }
    }

    fun addListener(listener: WifiEventListener?) {
        listeners.add(listener)
    }

    interface WifiEventListener {
        /**
         * WiFi启用关闭事件
         */
        fun onWifiStateChanged(intent: Intent)

        /**
         * 扫描结果
         */
        fun onScanResults(intent: Intent)

        /**
         * 网络状态改变事件
         */
        fun onStateChange(intent: Intent)
    }
}
