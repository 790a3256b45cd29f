/*
 * Sets up process-wide state when the application starts. It stores itself in a static reference,
 * opens the private "app_setting" preferences and gets the Firebase Analytics instance. It then
 * registers one WifiReceiver for Wi-Fi broadcasts and initializes the AppLovin SDK.
 */
package com.valnoza.lmapnt

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import app.startup.WifiReceiver
import com.applovin.sdk.AppLovinSdk
import com.google.firebase.analytics.FirebaseAnalytics

class AppContext : Application() {
    lateinit var sp: SharedPreferences
    lateinit var wifiScanReceiver: WifiReceiver
    lateinit var analytics: FirebaseAnalytics

    companion object {
        /**
         * Assigned first thing in onCreate; any read before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: AppContext
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
        sp = getSharedPreferences("app_setting", Context.MODE_PRIVATE)
        wifiScanReceiver = WifiReceiver()
        analytics = FirebaseAnalytics.getInstance(this)
        // The receiver is registered here for the three Wi-Fi actions on every API level.
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.wifi.SCAN_RESULTS")
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        intentFilter.addAction("android.net.wifi.STATE_CHANGE")
        registerReceiver(wifiScanReceiver, intentFilter)
        AppLovinSdk.getInstance(this).initializeSdk()
    }

}
