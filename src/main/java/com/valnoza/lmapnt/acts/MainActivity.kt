/*
 * Shows the current Wi-Fi connection on the main screen and keeps it up to date through a listener
 * added to the app-wide Wi-Fi receiver in onCreate and removed in onDestroy. The find button
 * starts a countdown coroutine, and openFindListIfReady cancels it and opens FindListActivity only
 * while the activity is started and a find is pending. When ConfigFlags.inType is 1, it shows an
 * interstitial and fills two native ad slots. Their loaders call back into the show methods, and
 * onStart sets reload callbacks that onDestroy clears. onResume may show a rating dialog.
 */
package com.valnoza.lmapnt.acts

import app.ads.AdMobNativeLoader
import app.ads.AppLovinInterstitial
import app.ads.AppLovinNativeLoader
import app.ads.NativeAdData
import app.analytics.AnalyticsLogger
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.nativead.NativeAdBinder
import com.lmapnt.etmupwf.R
import com.lmapnt.etmupwf.databinding.ActivityMainBinding
import com.valnoza.lmapnt.AppContext
import config.ConfigFlags
import dialogs.RatingDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.listeners.MainDismissListener
import app.listeners.MainRefreshAction
import app.listeners.NavigationClickListener
import app.listeners.NetTestClickListener
import app.listeners.RatingCallback
import app.listeners.startCountDown
import app.startup.WifiReceiver
import app.wifi.viewmodel.WifiStatusViewModel

class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var activityMainBinding: ActivityMainBinding

    private val viewModel: WifiStatusViewModel by viewModels()
    /**
     * True from onStop until the next onStart, so openFindListIfReady does not launch a screen
     * while this one is not visible.
     */
    private var stopped = false
    /**
     * Set by the find button and cleared only after FindListActivity has been started.
     */
    private var pendingFindStart = false
    private var findJob: Job? = null
    private var nativeAdBinder: NativeAdBinder? = null
    /**
     * Kept so its loader can be destroyed before a replacement ad is shown in onRestart or after a
     * click.
     */
    private var maxAdHolder: NativeAdData? = null
    /**
     * Held so the same instance can be removed from the shared receiver in onDestroy.
     */
    private var wifiListener: WifiReceiver.WifiEventListener? = null
    /**
     * Created on first need in onResume and reused after that.
     */
    @JvmField
    var ratingDialog: RatingDialog? = null


    /**
     * Returns without touching the views when connectionInfo is null. An SSID such as "Home" in
     * quotes is shown as Home. An empty SSID, or one containing "unknown ssid", sets both text
     * fields to the not-connected string.
     */
    private fun updateWifiInfo() {
        val wifiInfo = viewModel.wifiManager.connectionInfo ?: return
        if (!wifiInfo.ssid.isNullOrEmpty() && !wifiInfo.ssid.contains("unknown ssid")) {
            activityMainBinding.wifiName.text = wifiInfo.ssid.replace("\"", "")
            activityMainBinding.wifiCtState.text = getString(R.string.wifi_connected)
        } else {
            activityMainBinding.wifiName.text = getString(R.string.wifi_not_connected)
            activityMainBinding.wifiCtState.text = getString(R.string.wifi_not_connected)
        }
    }

    /**
     * Both branches point onLoaded at this activity, replacing any earlier callback. A new load
     * starts only when none is in flight, so a running load delivers its ad here instead of a
     * second request being made.
     */
    private fun loadMaxAd() {
        if (AppLovinNativeLoader.get().loading) {
            AppLovinNativeLoader.get().onLoaded =
                { showMaxNativeAd() }
        } else {
            AppLovinNativeLoader.get().onLoaded =
                { showMaxNativeAd() }
            AppLovinNativeLoader.get().loadAd(baseContext)
        }
    }

    /**
     * Same pattern as loadMaxAd, for the AdMob loader.
     */
    private fun loadNativeAd() {
        if (AdMobNativeLoader.get().loading) {
            AdMobNativeLoader.get().onLoaded =
                { showNativeAd() }
        } else {
            AdMobNativeLoader.get().onLoaded =
                { showNativeAd() }
            AdMobNativeLoader.get().loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        }
    }

    /**
     * The ad is stored before its view is read, so a null view leaves the holder set but the
     * container unchanged. removeAllViews keeps at most one ad view in mfNative.
     */
    private fun showMaxNativeAd() {
        if (!AppLovinNativeLoader.get().hasNoAds()) {
            AppLovinNativeLoader.get().takeAd()?.let { adData ->
                maxAdHolder = adData
                val view = maxAdHolder?.view ?: return

                activityMainBinding.mfNative.apply {
                    removeAllViews()
                    addView(view)
                }
            }
        }
    }

    /**
     * Replaces nativeAdBinder without destroying the old one. Callers in onRestart and onOpened
     * destroy it first.
     */
    private fun showNativeAd() {
        if (!AdMobNativeLoader.get().hasNoAds()) {
            AdMobNativeLoader.get().takeAd()?.let { ad ->
                nativeAdBinder = NativeAdBinder(ad, activityMainBinding.nativeLayout)
            }
        }
    }

    /**
     * Clears every listener on the shared receiver, not only this screen's. Below Android Q it
     * also unregisters the receiver from the application context. A failure there, for example
     * when the receiver is not registered, is printed and ignored.
     */
    override fun finish() {
        super.finish()
        AppContext.appContext.wifiScanReceiver.listeners.clear()
        val appContext = AppContext.appContext
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                appContext.unregisterReceiver(appContext.wifiScanReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same inType value also gates the native ads loaded at the end of onCreate.
        if (ConfigFlags.inType == 1) {
            AppLovinInterstitial.get().show()
        }

        activityMainBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(activityMainBinding.root)
        activityMainBinding.settingAction.setOnClickListener {
            // On Q and later, with Wi-Fi on, the Wi-Fi settings panel opens. Otherwise the full
            // Wi-Fi settings screen opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && viewModel.wifiManager.isWifiEnabled) {
                startActivity(Intent("android.settings.panel.action.WIFI"))
            } else {
                startActivity(Intent("android.settings.WIFI_SETTINGS"))
            }
        }

        // Hides the button and shows the animation while the countdown runs. lifecycleScope
        // cancels the job when the activity is destroyed.
        activityMainBinding.startFind.setOnClickListener {
            pendingFindStart = true
            activityMainBinding.startFind.visibility = View.GONE
            activityMainBinding.tipsText.text = getString(R.string.start_find)
            activityMainBinding.animView.visibility = View.VISIBLE
            findJob = lifecycleScope.launch {
                startCountDown(this@MainActivity)
            }
        }

        activityMainBinding.passwordItem.setOnClickListener(NavigationClickListener(this, 0))

        activityMainBinding.netTestItem.setOnClickListener(NetTestClickListener(this))

        activityMainBinding.settingItem.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }

        activityMainBinding.scaleView.startAnimation(AnimationUtils.loadAnimation(baseContext, R.anim.btn_find_scale))

        // Any state-change intent refreshes the SSID. Wi-Fi on/off broadcasts are handled
        // separately in onWifiStateChanged.
        wifiListener = object : WifiReceiver.WifiEventListener {
            override fun onStateChange(intent: Intent) {
                updateWifiInfo()
            }

            override fun onWifiStateChanged(intent: Intent) {
                if (WifiManager.WIFI_STATE_CHANGED_ACTION == intent.action) {
                    try {
                        // A missing extra defaults to WIFI_STATE_DISABLING and shows Wi-Fi as
                        // turned off. Enabling and unknown states leave the text unchanged.
                        when (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLING)) {
                            WifiManager.WIFI_STATE_DISABLING, WifiManager.WIFI_STATE_DISABLED -> {
                                activityMainBinding.wifiName.text = getString(R.string.no_wifi_turned)
                                activityMainBinding.wifiCtState.text = getString(R.string.wifi_not_connected)
                            }

                            WifiManager.WIFI_STATE_ENABLED -> updateWifiInfo()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Scan results are not used on this screen.
            override fun onScanResults(intent: Intent) {
            }
        }
        AppContext.appContext.wifiScanReceiver.addListener(wifiListener)

        // Fills the views right away, so they show the current state before any broadcast arrives.
        updateWifiInfo()
        if (ConfigFlags.inType == 1) {
            activityMainBinding.nativeLayout.root.isVisible = true
            loadMaxAd()
            loadNativeAd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAdBinder?.destroy()
        AppContext.appContext.wifiScanReceiver.listeners.remove(wifiListener)
        AdMobNativeLoader.get().onOpened = null
        AppLovinNativeLoader.get().onClicked = null
        // The ad callbacks set in onStart are cleared so the singleton loaders stop calling into
        // this destroyed activity. ratingState is reset to 0, so the rating dialog condition in
        // onResume no longer holds.
        ConfigFlags.ratingState = 0
    }

    /**
     * Back is handled on key-up by calling finish directly, which also runs the receiver cleanup
     * in finish.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, event)
        }
        this.finish()
        return true
    }

    /**
     * When returning from another screen and a fresh ad is available, the current ad is destroyed
     * and the new one is shown in its place.
     */
    override fun onRestart() {
        super.onRestart()
        if (!AdMobNativeLoader.get().hasNoAds()) {
            nativeAdBinder?.destroy()
            showNativeAd()
        }

        if (!AppLovinNativeLoader.get().hasNoAds()) {
            maxAdHolder?.loader?.destroy()
            showMaxNativeAd()
        }
    }

    override fun onResume() {
        super.onResume()

        try {
            // A stored value of 0, which is also the default, means no rating has been recorded.
            val ratingValue = AnalyticsLogger.get("app_rating_value", 0)

            // The dialog is shown only when no rating is stored and ratingState is 4. Its
            // callbacks are set again on every show.
            if (ratingValue == 0 && ConfigFlags.ratingState == 4) {
                if (ratingDialog == null) {
                    ratingDialog = RatingDialog(this)
                }
                ratingDialog?.show()
                ratingDialog?.onRated = RatingCallback(this@MainActivity)
                ratingDialog?.setOnDismissListener(MainDismissListener(this@MainActivity))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears stopped and runs MainRefreshAction. It then sets callbacks so that opening an AdMob
     * ad or clicking an AppLovin ad destroys that ad and loads a new one.
     */
    override fun onStart() {
        super.onStart()
        stopped = false
        MainRefreshAction(this)()
        AdMobNativeLoader.get().onOpened = {
            nativeAdBinder?.destroy()
            loadNativeAd()
        }
        AppLovinNativeLoader.get().onClicked = {
            maxAdHolder?.loader?.destroy()
            loadMaxAd()
        }
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    companion object {
        /**
         * Cancels the countdown first, so it stops even when the method returns early. If the
         * activity is stopped, or no find is pending, nothing else happens. Otherwise it opens
         * FindListActivity and resets the UI to idle. Clearing the scale animation before starting
         * it again makes the pulse restart from its beginning.
         */
        fun openFindListIfReady(activity: MainActivity) {
            activity.findJob?.cancel()
            if (activity.stopped) {
                return
            }
            if (!activity.pendingFindStart) {
                return
            }
            activity.startActivity(Intent(activity, FindListActivity::class.java))
            activity.pendingFindStart = false
            activity.activityMainBinding.startFind.visibility = View.VISIBLE
            activity.activityMainBinding.scaleView.setAnimation(null)
            activity.activityMainBinding.tipsText.text = activity.getString(R.string.tap_to)
            activity.activityMainBinding.scaleView.startAnimation(AnimationUtils.loadAnimation(activity.baseContext, R.anim.btn_find_scale))
            activity.activityMainBinding.animView.cancelAnimation()
            activity.activityMainBinding.animView.visibility = View.GONE
        }
    }
}
