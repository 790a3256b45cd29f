/*
 * Checks the find list end to end. Scan results are merged with a saved row from AppDb, ordered,
 * and drawn with lock and strength icons. A row is then opened on click, and the list is refreshed
 * to empty.
 */
package com.valnoza.lmapnt

import android.net.wifi.WifiManager
import android.view.View
import app.listeners.FindListRefreshListener
import com.lmapnt.etmupwf.R
import com.valnoza.lmapnt.acts.ConnectWifiActivity
import com.valnoza.lmapnt.acts.FindListActivity
import com.valnoza.lmapnt.db.AppDb
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult
import wifi.WifiAdapter
import wifi.WifiItemEntity

/** The find list over the scan results. */
@RunWith(RobolectricTestRunner::class)
class FindListActivityTest {
    @Test
    fun listsScanResultsMergedAndOrderedThenReloadsAndOpensTheConnectScreen() {
        Host.start()
        // Saved before the screen loads so that the scan row with the same name can take its
        // password.
        runBlocking { AppDb.instance.dao().insert(WifiItemEntity(wifiName = "Saved", wifiPassword = "secret123")) }
        val wifi = shadowOf(Host.app().getSystemService(WifiManager::class.java))
        wifi.setScanResults(listOf(
            ShadowScanResult.newInstance("Weak", "00:01", "[ESS]", -90, 2412),
            ShadowScanResult.newInstance("Home", "00:02", "[WPA2-PSK-CCMP][ESS]", -70, 2412),
            ShadowScanResult.newInstance("Saved", "00:03", "[WEP]", -60, 2412)))
        val list = Robolectric.buildActivity(FindListActivity::class.java).setup().get()
        Host.runUntil(5_000) { list.wifiList.size == 3 }

        // Strongest first, then the connected network moved to the top; the saved row keeps its password.
        assertEquals(listOf("Home", "Saved", "Weak"), list.wifiList.map { it.wifiName })
        // Worked order: by level, Saved is -60, Home -70 and Weak -90. Home is the one reported
        // connected, so it moves to the front, giving Home, Saved, Weak.
        assertEquals(listOf(true, false, false), list.wifiList.map { it.isConnected })
        // [WPA2-PSK-CCMP][ESS] becomes WPA, [WEP] becomes WEP, and [ESS] alone becomes an empty
        // type.
        assertEquals(listOf("WPA", "WEP", ""), list.wifiList.map { it.wifiType })
        assertEquals("secret123", list.wifiList[1].wifiPassword)
        val rows = (0..2).map { list.binding.recyclerView.findViewHolderForAdapterPosition(it) as WifiAdapter.WifiViewHolder }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), rows.map { it.binding.lock.visibility })
        // Home at -70 gets ic_strength2, Saved at -60 gets ic_strength3 and Weak at -90 gets
        // ic_strength1, so a stronger signal gets a higher-numbered icon. Three points do not pin
        // down the exact cut-offs.
        assertEquals(listOf(R.mipmap.ic_strength2, R.mipmap.ic_strength3, R.mipmap.ic_strength1),
            rows.map { shadowOf(it.binding.strength.drawable).createdFromResId })

        // Row 1 is Saved; clicking it passes that entry to the connect screen and finishes the
        // list.
        rows[1].itemView.performClick()
        val connect = Host.nextStarted(0)!!
        assertEquals(ConnectWifiActivity::class.java.name, connect.component!!.className)
        assertEquals("Saved", (connect.getSerializableExtra("wifi_info") as WifiItemEntity).wifiName)
        assertTrue(list.isFinishing)

        wifi.setScanResults(emptyList())
        // The listener is built and called directly, as a pull to refresh would call it. An empty
        // scan must empty the list, show the status view and stop the refresh spinner.
        FindListRefreshListener(list).onRefresh()
        Host.runUntil(5_000) { list.binding.status.visibility == View.VISIBLE }
        assertTrue(list.wifiList.isEmpty())
        assertTrue(!list.binding.refreshLayout.isRefreshing)
    }
}
