/*
 * Holds the database access object and the system connectivity and Wi-Fi services, all taken from
 * the application context. ScanResultsLoader reads these fields; the class has no methods of its
 * own.
 */
package app.wifi.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.lifecycle.ViewModel
import com.valnoza.lmapnt.AppContext
import com.valnoza.lmapnt.db.AppDb

class WifiListViewModel(
) : ViewModel() {
    val repository = AppDb.instance.dao()
    val connectivityManager =
        AppContext.appContext.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
    val wifiManager: WifiManager =
        AppContext.appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
}
