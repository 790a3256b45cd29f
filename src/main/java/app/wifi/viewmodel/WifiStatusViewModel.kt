package app.wifi.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.lifecycle.ViewModel
import com.valnoza.lmapnt.AppContext
import com.valnoza.lmapnt.db.AppDb

/**
 * Exposes the shared dao and the system WifiManager, both resolved once at construction.
 */
class WifiStatusViewModel() : ViewModel() {
    val repository = AppDb.instance.dao()
    val wifiManager: WifiManager

    init {
        val connectivityManager = AppContext.appContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        wifiManager =
            AppContext.appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

}
