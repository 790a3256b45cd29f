/*
 * Reads the Wi-Fi link speed in Mbps, shows a recommended video quality and selects every quality
 * tag up to it. When ConfigFlags.inType is 1 it shows the AdMob interstitial with the AppLovin one
 * chained on dismissal, and makes this screen the listener of both shared native ad loaders.
 * finish destroys any held native ad and counts each exit in ConfigFlags.ratingState.
 */
package com.valnoza.lmapnt.acts

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdMobInterstitial
import app.ads.AdMobNativeLoader
import app.ads.AppLovinInterstitial
import app.ads.AppLovinNativeLoader
import app.ads.NativeAdData
import app.listeners.NetTestAdBinder
import app.listeners.NetTestRefreshAction
import app.listeners.NetTestResultRunnable
import app.listeners.NoOpAction
import com.lmapnt.etmupwf.R
import com.valnoza.lmapnt.AppContext
import config.ConfigFlags
import app.nativead.NativeAdBinder
import app.listeners.ShowAppLovinInterstitialAction
import databinding.NetTestResultBinding

/**
 * Shows the Wi-Fi link speed result and marks the reachable video qualities. When inType is 1 it
 * also shows an interstitial and native ads.
 */
class NetTestResultActivity : AppCompatActivity() {
    /**
     * Public so a binder made elsewhere can be stored here; finish destroys it if set.
     */
    var nativeAdBinder: NativeAdBinder? = null
    private var nativeAdHolder: NativeAdData? = null
    lateinit var binding: NetTestResultBinding
    companion object{
        /**
         * Does nothing when the loader reports no ads or takeAd returns null; otherwise the ad's
         * view, if any, replaces whatever mfNative holds, so repeat calls never stack views.
         */
        fun attachNativeAd(activity: NetTestResultActivity) {
            if (!AppLovinNativeLoader.get().hasNoAds()) {
                val nad = AppLovinNativeLoader.get().takeAd()
                if (nad != null) {
                    activity.nativeAdHolder = nad
                    nad.view?.let {
                        activity.binding.mfNative.removeAllViews()
                        activity.binding.mfNative.addView(it)
                    }
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ConfigFlags.inType == 1) {
            // Set before show so dismissing the AdMob ad shows AppLovin's and starts its next
            // load.
            AdMobInterstitial.get().onDismissed = {
                AppLovinInterstitial.get().show()
                AppLovinInterstitial.get().loadAd(this)
            }
            AdMobInterstitial.get().show(this)
        }

        binding = NetTestResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBack.setOnClickListener {
            finish()
        }
        val wifiManager = AppContext.appContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        // Each band also selects the lower tags, e.g. 25 falls in 21..30, shows reach_720 and
        // selects 360, 480 and 720.
        if(wifiInfo.linkSpeed in 0..10){
            showRecommendation(R.string.reach_360)
            binding.reach360.isSelected = true
        }else if(wifiInfo.linkSpeed in 11..20){
            showRecommendation(R.string.reach_480)
            selectUpTo480()
        }else if(wifiInfo.linkSpeed in 21..30){
            showRecommendation(R.string.reach_720)
            selectUpTo720()
        }else if(wifiInfo.linkSpeed in 31..50){
            showRecommendation(R.string.reach_1080)
            selectUpTo1080()
        }else if(wifiInfo.linkSpeed > 50){
            showRecommendation(R.string.reach_4k)
            selectUpTo1080()
            binding.reach4k.isSelected = true
        }else{
            // Reached only for negative speeds such as WifiInfo.LINK_SPEED_UNKNOWN (-1), since
            // every value from 0 up is covered above.
            binding.netSpeedRe.text = getString(R.string.speed_low)
        }

        if (ConfigFlags.inType == 1){
            // Posted to the root view's queue, so it runs on the UI thread after onCreate returns.
            binding.root.post(NetTestResultRunnable.instance)
            binding.nativeLayout.root.visibility = View.VISIBLE
            // Both loaders are shared, so their callbacks are reassigned on each create; the
            // loading checks avoid a second concurrent request.
            AdMobNativeLoader.get().onLoaded = NetTestAdBinder(this)
            AdMobNativeLoader.get().onOpened = NoOpAction
            if (!AdMobNativeLoader.get().loading) {
                AdMobNativeLoader.get().loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            }

            AppLovinNativeLoader.get().onLoaded = NetTestRefreshAction(this)
            AppLovinNativeLoader.get().onClicked = NoOpAction
            if (!AppLovinNativeLoader.get().loading) {
                AppLovinNativeLoader.get().loadAd(baseContext)
            }
        }
    }
    private fun showRecommendation(resId: Int) {
        binding.netSpeedRe.text = getString(R.string.net_speed_recommend, getString(resId))
    }

    /**
     * selectUpTo1080 calls selectUpTo720, which calls this, so each marks every lower tag.
     */
    private fun selectUpTo480(){
        binding.reach360.isSelected = true
        binding.reach480.isSelected = true
    }

    private fun selectUpTo720(){
        selectUpTo480()
        binding.reach720.isSelected = true
    }

    private fun selectUpTo1080(){
        selectUpTo720()
        binding.reach1080.isSelected = true
    }
    /**
     * Back release shows the AdMob interstitial, chains AppLovin's, and finishes without calling
     * super.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            AdMobInterstitial.get().onDismissed = ShowAppLovinInterstitialAction
            AdMobInterstitial.get().show(this)
            finish()
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    override fun finish() {
        super.finish()
        // Runs on every finish, whether from the title back button or the back key.
        ConfigFlags.ratingState++
        nativeAdBinder?.destroy()
        nativeAdHolder?.loader?.destroy()
    }
}
