/*
 * Starts a Wi-Fi connection to a stored network and reports progress through connectState. On
 * Android 10 and later, connectWifi builds a network request for the SSID and hands it to
 * ConnectivityManager. WifiSuggestionCallback then writes 273 or 274 as the system answers. On
 * older versions, it builds a legacy WifiConfiguration, adds it and tells WifiManager to switch to
 * it, and connectState is not touched. SaveWifiPasswordAction and WifiItemByNameLookup read and
 * write saved entries through this view model's repository field.
 */
package app.wifi.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import androidx.lifecycle.ViewModel
import com.valnoza.lmapnt.AppContext
import com.valnoza.lmapnt.db.AppDb
import kotlinx.coroutines.flow.MutableStateFlow
import wifi.WifiItemEntity

class ConnectWifiViewModel : ViewModel() {
    val repository = AppDb.instance.dao()
    val connectivityManager =
        AppContext.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val wifiManager =
        AppContext.appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    // 275: initial state
    val connectState =
        MutableStateFlow<Int>(275);

    /**
     * Returns as soon as the request is issued. On Android 10 and later the result comes later
     * through the callback, and on older versions no result is reported.
     */
    fun connectWifi(wifiItemEntity: WifiItemEntity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // The specifier matches the exact SSID and always carries the stored password as a
                // WPA2 passphrase, whatever wifiType holds.
                val wifiNetworkSpecifier: WifiNetworkSpecifier =
                    WifiNetworkSpecifier.Builder()
                        .setSsid(wifiItemEntity.wifiName)
                        .setWpa2Passphrase(wifiItemEntity.wifiPassword)
                        .build()
                // Dropping the internet capability lets a network with no internet access still
                // satisfy this request.
                val networkRequest: NetworkRequest =
                    NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .setNetworkSpecifier(wifiNetworkSpecifier)
                        .build()

                // The callback keeps this view model so it can set connectState and unregister
                // itself.
                val networkCallback = WifiSuggestionCallback(this, wifiItemEntity)

                connectivityManager.requestNetwork(
                    networkRequest,
                    networkCallback
                );
            } catch (e: Exception) {
                // Any exception while building or submitting the request is reported as 274.
                e.printStackTrace();
                // 274: connection failed
                connectState.value = 274;
            }
        } else {
            try {
                // Legacy configurations expect the SSID in quotes, so a name Home becomes "Home"
                // with the quote characters included.
                val SSID: String = String.format("\"%s\"", wifiItemEntity.wifiName);
                val wifi = WifiConfiguration();
                wifi.SSID = SSID;
                // wifiType picks the security setup: "WEP" and "WPA" are matched exactly, and any
                // other value, including "PSK" or "EAP", is set up as an open network.
                if (wifiItemEntity.wifiType == "WEP") {
                    //WEP Network
                    wifi.wepKeys[0] = String.format("\"%s\"", wifiItemEntity.wifiPassword);
                    // Key slot 0 holds the password, so transmission uses index 0.
                    wifi.wepTxKeyIndex = 0;
                    wifi.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                    wifi.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                } else if (wifiItemEntity.wifiType == "WPA") {
                    //WPA or WPA2 Network
                    wifi.preSharedKey =
                        String.format("\"%s\"", wifiItemEntity.wifiPassword);
                } else {
                    //Open Network
                    wifi.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                }
                // addNetwork returns -1 when the system rejects the configuration; the loop below
                // may still supply a usable id.
                var netId: Int = wifiManager.addNetwork(wifi);

                // Prefer the id of an already configured network with the same SSID
                val networkList = wifiManager.getConfiguredNetworks()
                if (null != networkList) {
                    for (configured in networkList) {
                        // The comparison uses the quoted SSID built above. When several entries
                        // match, the last one's id wins.
                        if (configured.SSID != null && configured.SSID.equals(SSID)) {
                            netId = configured.networkId
                        }
                    }
                }
                // The order is disconnect, then enable the chosen id while disabling the others,
                // then reconnect, so the device drops its current network before joining this one.
                wifiManager.disconnect()
                wifiManager.enableNetwork(netId, true)
                wifiManager.reconnect()
            } catch (e: java.lang.Exception) {
                // Failures on this path are only printed.
                e.printStackTrace()
            }
        }
    }

}
