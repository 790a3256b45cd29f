/*
 * Builds the nearby-network list. It sorts the latest scan results by signal strength and finds
 * the SSID of the current connection. Each result is merged with a saved entry of the same name,
 * and the connected network is moved to the front. It reads wifiManager, connectivityManager and
 * repository from WifiListViewModel.
 */
package app.wifi.viewmodel

import android.content.Context
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import com.valnoza.lmapnt.AppContext
import wifi.WifiItemEntity

class ScanResultsLoader(private val viewModel: WifiListViewModel) {

    // Orders scan results by signal level, strongest first
    class ScanResultComparator : Comparator<ScanResult> {
        override fun compare(first: ScanResult, second: ScanResult): Int {
            // Arguments are swapped for descending order, so a level of -40 dBm sorts before -70
            // dBm.
            return second.level.compareTo(first.level)
        }
    }

    suspend fun load(): List<WifiItemEntity> {

        var list = viewModel.wifiManager.scanResults

        // Lists of zero or one result are left unsorted.
        if (list.count() > 1) {

            list.sortWith(ScanResultComparator())
        }

        var saved = viewModel.repository.getAll()

        var ssidConnected: String

        // Only API 27 (O_MR1) lies between O and P. There the SSID comes from the active network's
        // extra info; every other version reads connectionInfo.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.P
        ) {
            ssidConnected = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                val activeNetwork: NetworkInfo? =
                    viewModel.connectivityManager.activeNetworkInfo
                if (
                    activeNetwork != null && activeNetwork.isConnected &&
                    activeNetwork.extraInfo != null
                ) {
                    // The quotes are stripped so the result can be compared with the bare SSIDs in
                    // the scan results.
                    activeNetwork.extraInfo.replace("\"", "")
                } else {
                    ""
                }
            } else {
                ""
            }
        } else {
            val wifiInfo = (AppContext.appContext
                .applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
                .connectionInfo
            ssidConnected = wifiInfo.ssid.replace("\"", "")
        }

        // -1 means no scanned network matched the connected SSID.
        var connectedWifiItemId = -1


        // The capability checks run in order, so a string such as [WPA2-PSK-CCMP] is labelled WPA
        // because it contains WPA before PSK is tested.
        var items = list.mapIndexed { i, it ->
            var type = if (it.capabilities.contains("WPA")) {
                "WPA"
            } else if (it.capabilities.contains("PSK")) {
                "PSK"
            } else if (it.capabilities.contains("WEP")) {
                "WEP"
            } else if (it.capabilities.contains("EAP")) {
                "EAP"
            } else {
                ""
            }

            // A saved row is changed in place with the live connection flag and type, but its
            // strength and MAC are not refreshed from the scan.
            var savedItem = saved.firstOrNull { row -> row.wifiName == it.SSID }?.apply {
                isConnected = it.SSID == ssidConnected
                // If several results share the connected SSID, the last index wins.
                if (isConnected) connectedWifiItemId = i
                wifiType = type
            }
            savedItem ?: WifiItemEntity(
                wifiName = it.SSID, wifiType = type, strength = it.level,
                wifiMac = it.BSSID, isConnected = it.SSID == ssidConnected
            ).also { entity -> if (entity.isConnected) connectedWifiItemId = i }

        }.toMutableList()

        // Index 0 is already at the front, so only a later index moves. For example, index 3 is
        // removed and reinserted at 0, and items 0 to 2 shift down by one.
        if (connectedWifiItemId > 0) {
            var wifiItemEntity = items[connectedWifiItemId]
            items.removeAt(connectedWifiItemId)
            items.add(0, wifiItemEntity)
        }
        return items
    }
}
