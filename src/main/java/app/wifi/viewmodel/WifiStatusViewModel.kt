/*
 * Exposes the database access object and the system Wi-Fi service, which is assigned once in init.
 * The class has no methods.
 */
package app.wifi.viewmodel

import android.content.Context
import android.net.wifi.WifiManager
import androidx.lifecycle.ViewModel
import com.valnoza.lmapnt.AppContext
import com.valnoza.lmapnt.db.AppDb

class WifiStatusViewModel() : ViewModel() {
    val repository = AppDb.instance.dao()
    val wifiManager: WifiManager

    init {
        wifiManager =
            AppContext.appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

}
