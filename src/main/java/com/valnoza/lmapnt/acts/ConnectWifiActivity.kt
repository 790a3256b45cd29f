/*
 * Shows one Wi-Fi network taken from the "wifi_info" extra, lets the user enter its password and
 * start a connection, then hands over to ConnectResultActivity. startConnect passes the network to
 * the view model and starts a 6.8-second coroutine that opens the result screen as not connected
 * unless the job is cancelled first. openResult and finish both cancel that job. When
 * ConfigFlags.inType is 1, the activity preloads interstitial and native ads from two shared
 * loaders and routes their callbacks to listener objects bound to it.
 */
package com.valnoza.lmapnt.acts

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import com.lmapnt.etmupwf.R
import com.lmapnt.etmupwf.databinding.ActivityConnectWifiBinding
import com.valnoza.lmapnt.AppContext
import app.ads.AdMobInterstitial
import app.ads.AdMobNativeLoader
import app.ads.AppLovinInterstitial
import app.ads.AppLovinNativeLoader
import app.ads.NativeAdData
import app.listeners.ConnectWifiAdBinder
import app.listeners.ConnectWifiRefreshAction
import app.listeners.NoOpAction
import app.listeners.ConnectOrCopyClickListener
import app.listeners.ConnectBackOrCopyListener
import app.listeners.wifiInitCoroutine
import app.listeners.WifiStateListener
import app.wifi.viewmodel.ConnectWifiViewModel
import app.wifi.viewmodel.WifiItemByNameLookup
import config.ConfigFlags
import app.nativead.NativeAdBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wifi.WifiItemEntity

class ConnectWifiActivity : AppCompatActivity() {

    /**
     * Set by startConnect and cancelled in openResult and finish, so the timeout does not fire
     * after the screen has moved on.
     */
    var connectJob: Job? = null
    lateinit var binding: ActivityConnectWifiBinding
    /**
     * Replaced in onCreate, and the same object is later sent to the view model and the result
     * screen.
     */
    var wifiInfo = WifiItemEntity()
    val viewModel by viewModels<ConnectWifiViewModel>()
    /**
     * While true, the next edit of the password field restores the length error tip in the failure
     * colour and clears the flag.
     */
    var pwdErrorShown = false
    /**
     * Kept so that finish can destroy the bound native ad.
     */
    var nativeAdBinder: NativeAdBinder? = null
    var nativeAdData: NativeAdData? = null
    /**
     * Created once so that onDestroy removes the same instance that onCreate added to the scan
     * receiver.
     */
    private val stateListener = WifiStateListener(this)

    /**
     * The isFinishing check stops a second result screen when the timeout and another caller both
     * reach this method. The job is cancelled first so that a later timeout cannot call it again
     * with false.
     */
    fun openResult(isConnect: Boolean) {
        connectJob?.cancel()

        if (!isFinishing) {
            val i = Intent(this, ConnectResultActivity::class.java)
            // For example, this is false when the 6800 ms timeout in startConnect fires.
            i.putExtra("connect_type", isConnect)
            i.putExtra("wifi_info", wifiInfo)
            startActivity(i)
            finish()
        }
    }

    /**
     * Each call, including from openResult and the back key, adds to ratingState. It also releases
     * the timer and both ads.
     */
    override fun finish() {
        super.finish()
        connectJob?.cancel()
        nativeAdBinder?.destroy()
        nativeAdData?.loader?.destroy()
        ConfigFlags.ratingState += 1
    }

    override fun onDestroy() {
        super.onDestroy()
        AppContext.appContext.wifiScanReceiver.listeners.remove(stateListener)
    }

    companion object {
        @JvmStatic
        fun attachNativeAd(instance: ConnectWifiActivity) {
            val loader = AppLovinNativeLoader.get()

            if (loader.hasNoAds()) {
                return
            }

            loader.takeAd()?.also {
                instance.nativeAdData = it
                it.view?.apply {
                    instance.binding.mfNative.removeAllViews()
                    instance.binding.mfNative.addView(this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Interstitials are preloaded here so that the back key can show them later.
        if (ConfigFlags.inType == 1) {
            AdMobInterstitial.get().loadAd(null)
            AppLovinInterstitial.get().loadAd(this)
        }

        binding = ActivityConnectWifiBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.titleBack.setOnClickListener(ConnectBackOrCopyListener(this, 0))

        // The as? cast turns a missing extra or one of another type into null, which falls back to
        // an empty entity.
        wifiInfo = intent.getSerializableExtra("wifi_info") as? WifiItemEntity
            ?: WifiItemEntity()
        val inputType = intent.getIntExtra("input_type", 0)

        if (inputType > 0) {
            // The lookup runs on the IO dispatcher, and the builder keeps it alive for 5000 ms
            // after the screen stops observing. A null result leaves the password field as it is.
            liveData(Dispatchers.IO, 5000L, WifiItemByNameLookup(viewModel, wifiInfo.wifiName)::emitWifiItem)
                .observe(this) { item -> if (item != null) binding.enterPwd.setText(item.wifiPassword) }
        }


        binding.wifiName.text = wifiInfo.wifiName

        binding.connect.setOnClickListener(ConnectOrCopyClickListener(this, 0))

        binding.enterPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (pwdErrorShown) {
                    pwdErrorShown = false
                    binding.pwdTip.text = getString(R.string.pwd_length_error_tips)
                    binding.pwdTip.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.failure_text
                        )
                    )
                }
            }

        })

        // Paired with the removal in onDestroy.
        AppContext.appContext.wifiScanReceiver.addListener(stateListener)

        // Launched in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { wifiInitCoroutine(this@ConnectWifiActivity) }

        // Without a wifi type there is no password to enter
        if (wifiInfo.wifiType.isEmpty()) {
            binding.enterPwd.isEnabled = false

            binding.pwdTip.text = getString(R.string.connect_tips_text)
            binding.enterPwd.hint = getString(R.string.connect_tips_text)
        }

        if (ConfigFlags.inType == 1) {
            binding.nativeLayout.root.visibility = View.VISIBLE

            // The loaders are shared through get(), so each new activity overwrites these
            // callbacks with its own.
            AdMobNativeLoader.get().apply {
                onLoaded = ConnectWifiAdBinder(this@ConnectWifiActivity)
                onOpened = NoOpAction
            }

            // Skips starting a second request while one is already in flight.
            if (!AdMobNativeLoader.get().loading) {
                AdMobNativeLoader.get().loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            }

            AppLovinNativeLoader.get().apply {
                onLoaded = ConnectWifiRefreshAction(this@ConnectWifiActivity)
                onClicked = NoOpAction
            }

            if (!AppLovinNativeLoader.get().loading) {
                AppLovinNativeLoader.get().loadAd(baseContext)
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // The AdMob interstitial is shown first, and its dismiss callback then shows the AppLovin
        // one. The activity finishes right away in either case.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AdMobInterstitial.get().apply {
                onDismissed = {
                    AppLovinInterstitial.get().show()
                }

                show(this@ConnectWifiActivity)
            }

            finish()

            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    fun startConnect() {
        // Only the view switch and the connect call are guarded, so the timeout job is started
        // even when the activity is already finishing.
        if (!isFinishing) {
            binding.pwdContent.visibility = View.GONE
            binding.connectingContent.visibility = View.VISIBLE

            viewModel.connectWifi(wifiInfo)
        }

        // After the wait the result screen is shown as not connected
        connectJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(6800L)

            // openResult starts an activity and finishes this one, so it runs on the main thread.
            withContext(Dispatchers.Main) {
                openResult(false)
            }
        }
    }
}
