/*
 * Looks up a saved network by name through ConnectWifiViewModel's repository and emits the row, or
 * null, into a LiveData builder scope.
 */
package app.wifi.viewmodel

import androidx.lifecycle.LiveDataScope
import wifi.WifiItemEntity

class WifiItemByNameLookup(
    private val viewModel: ConnectWifiViewModel,
    private val wifiName: String
) {
    suspend fun emitWifiItem(liveDataScope: LiveDataScope<WifiItemEntity?>) {
        val wifiItem = viewModel.repository.getByName(wifiName)
        liveDataScope.emit(wifiItem)
    }
}
