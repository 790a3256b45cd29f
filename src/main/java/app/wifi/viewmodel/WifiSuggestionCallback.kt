/*
 * Handles the outcome of the network request made in connectWifi on Android 10 and later, writing
 * 273 or 274 into connectState. When the network comes up, it also adds a WPA2 suggestion for the
 * same SSID. If the suggestion is accepted, it clears any process binding and unregisters itself;
 * otherwise it binds the process to the requested network.
 */
package app.wifi.viewmodel

import android.net.ConnectivityManager
import android.net.Network
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import androidx.annotation.RequiresApi
import wifi.WifiItemEntity

@RequiresApi(Build.VERSION_CODES.Q)
class WifiSuggestionCallback(
    val viewModel: ConnectWifiViewModel,
    val wifiItem: WifiItemEntity
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // 273: network available
        viewModel.connectState.value = 273
        try {
            val suggestion = WifiNetworkSuggestion.Builder()
                .setSsid(wifiItem.wifiName)
                .setWpa2Passphrase(wifiItem.wifiPassword)
                .build()
            val suggestionsLst = listOf(suggestion)
            var status = viewModel.wifiManager.addNetworkSuggestions(ArrayList(suggestionsLst))
            if (status == WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS) {
                viewModel.connectivityManager.bindProcessToNetwork(null)
                viewModel.connectivityManager.unregisterNetworkCallback(this)
            } else {
                // Process traffic is routed over the requested network, and the callback stays
                // registered.
                viewModel.connectivityManager.bindProcessToNetwork(network)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onUnavailable() {
        // 274: connection failed
        viewModel.connectState.value = 274
        // Unregistering ends the request, so no later callbacks arrive.
        viewModel.connectivityManager.unregisterNetworkCallback(this)
    }

}
