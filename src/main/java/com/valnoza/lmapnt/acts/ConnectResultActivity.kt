/*
 * Result screen after a connection attempt. onCreate reads the "connect_type" and "wifi_info"
 * extras, sets the success or failure texts, and gives both buttons listeners in mode 0; the back
 * listener calls onResultBackClick. When ConfigFlags.inType is 1, it also shows an interstitial at
 * once and points the shared native ad loaders' callbacks at this activity. finish destroys
 * whatever native ad objects the screen holds.
 */
package com.valnoza.lmapnt.acts

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdMobInterstitial
import app.ads.AdMobNativeLoader
import app.ads.AppLovinInterstitial
import app.ads.AppLovinNativeLoader
import app.ads.NativeAdData
import app.listeners.ConnectResultAdBinder
import app.listeners.ConnectResultRefreshAction
import app.listeners.NoOpAction
import app.listeners.ShowAppLovinInterstitialAction
import app.listeners.ResultBackAndCopyClickListener
import app.listeners.ResultAndCopyClickListener
import app.nativead.NativeAdBinder
import com.lmapnt.etmupwf.R
import config.ConfigFlags
import databinding.ConnectResultBinding
import wifi.WifiItemEntity

/**
 * Tells whether the network was connected; its button closes after a success and tries the same
 * network again after a failure.
 */
class ConnectResultActivity : AppCompatActivity() {
    lateinit var binding: ConnectResultBinding
    /**
     * Public so other code can assign it; finish destroys it when set.
     */
    var nativeAdBinder: NativeAdBinder? = null
    /**
     * Set only by attachNativeAd; finish destroys its loader.
     */
    private var nativeAdHolder: NativeAdData? = null
    /**
     * False unless the extra says otherwise, so a missing "connect_type" shows the failure text
     * and the try-again label.
     */
    private var connected = false
    private var wifiInfo = WifiItemEntity()

    companion object {
        /** Moves one ready AppLovin native ad into mfNative. */
        @JvmStatic
        fun attachNativeAd(activity: ConnectResultActivity) {
            // Null means no ad is ready, and mfNative is left as it was.
            val nad = AppLovinNativeLoader.get().takeAd() ?: return
            activity.nativeAdHolder = nad
            nad.view?.let {
                // Clearing first keeps a single ad view in the container when this runs again.
                activity.binding.mfNative.removeAllViews()
                activity.binding.mfNative.addView(it)
            }
        }

        /** The main button: done after a success, try the same network again after a failure. */
        @JvmStatic
        fun onResultClick(activity: ConnectResultActivity) {
            // After a failure, the same entity goes back to ConnectWifiActivity with "input_type"
            // 1; in both cases this screen then closes.
            if (!activity.connected) {
                activity.startActivity(Intent(activity, ConnectWifiActivity::class.java).apply {
                    putExtra("wifi_info", activity.wifiInfo)
                    putExtra("input_type", 1)
                })
            }
            activity.finish()
        }

        /** The title back. */
        @JvmStatic
        fun onResultBackClick(activity: ConnectResultActivity) {
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ConfigFlags.inType == 1) {
            // Set before show, so the dismissal shows the AppLovinInterstitial ad and starts
            // loading the next one.
            AdMobInterstitial.get().onDismissed = {
                AppLovinInterstitial.get().show()
                AppLovinInterstitial.get().loadAd(this)
            }
            AdMobInterstitial.get().show(this)
        }
        binding = ConnectResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        connected = intent.getBooleanExtra("connect_type", false)
        // A missing or differently typed extra falls back to a new entity instead of throwing.
        wifiInfo = intent.getSerializableExtra("wifi_info") as? WifiItemEntity ?: WifiItemEntity()
        binding.wifiName.text = wifiInfo.wifiName
        binding.resultText.setText(if (connected) R.string.connect_success else R.string.connect_failure)
        binding.btnResult.setText(if (connected) R.string.done else R.string.try_again)
        binding.btnResult.setOnClickListener(ResultAndCopyClickListener(this, 0))
        binding.titleBack.setOnClickListener(ResultBackAndCopyClickListener(this, 0))

        if (ConfigFlags.inType == 1) {
            binding.nativeLayout.root.visibility = View.VISIBLE
            AdMobNativeLoader.get().onLoaded = ConnectResultAdBinder(this)
            AdMobNativeLoader.get().onOpened = NoOpAction
            // The loader is shared, so callbacks are reassigned on every create, but a new request
            // starts only when none is in flight.
            if (!AdMobNativeLoader.get().loading) {
                AdMobNativeLoader.get().loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            }
            AppLovinNativeLoader.get().onLoaded = ConnectResultRefreshAction(this)
            AppLovinNativeLoader.get().onClicked = NoOpAction
            if (!AppLovinNativeLoader.get().loading) {
                AppLovinNativeLoader.get().loadAd(baseContext)
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keyCode, event)
        // Back shows the interstitial with the AppLovinInterstitial one chained on dismissal,
        // closes the screen, and returns true so the default back handling does not also run.
        AdMobInterstitial.get().onDismissed = ShowAppLovinInterstitialAction
        AdMobInterstitial.get().show(this)
        finish()
        return true
    }

    override fun finish() {
        super.finish()
        // Both calls are null-safe, so a screen that received no ad finishes without releasing
        // anything.
        nativeAdBinder?.destroy()
        nativeAdHolder?.loader?.destroy()
    }
}
