/*
 * Saves a network's password. It inserts a new row when no entry has that name; otherwise it
 * copies only the password onto the stored row and updates it.
 */
package app.wifi.viewmodel

import wifi.WifiItemEntity

class SaveWifiPasswordAction(
    private val viewModel: ConnectWifiViewModel,
    private val wifiItem: WifiItemEntity
) {
    suspend fun save() {
        var existingWifi = viewModel.repository.getByName(wifiItem.wifiName)
        if (existingWifi == null) {
            viewModel.repository.insert(wifiItem)
        } else {
            existingWifi.wifiPassword = wifiItem.wifiPassword
            viewModel.repository.update(existingWifi)
        }
    }
}
