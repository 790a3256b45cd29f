/*
 * Settings screen: shows a version string and opens the privacy policy in WebAct or the store
 * listing for this application ID. When inType is 1 it preloads both interstitials and makes this
 * screen the AppLovin native loader's listener; attachNativeAd places a taken ad in mfNative and
 * keeps it so onDestroy can destroy its loader. The back key shows the AdMob interstitial with the
 * AppLovin one chained on dismissal, then finishes.
 */
package com.valnoza.lmapnt.acts

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdMobInterstitial
import app.ads.AppLovinInterstitial
import app.ads.AppLovinNativeLoader
import app.ads.NativeAdData
import app.listeners.NoOpAction
import app.listeners.SettingRefreshAction
import app.listeners.ShowAppLovinInterstitialAction
import com.lmapnt.etmupwf.BuildConfig
import com.lmapnt.etmupwf.R
import config.ConfigFlags
import databinding.SettingBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Settings screen with the version, privacy policy and rating links, and an AppLovin native ad
 * when inType is 1.
 */
class SettingActivity : AppCompatActivity() {
    private var nativeAdHolder: NativeAdData? = null
    lateinit var binding: SettingBinding
    companion object{
        /**
         * No-op when there are no ads or takeAd returns null; the ad's view replaces mfNative's
         * children so repeat calls do not stack.
         */
        fun attachNativeAd(activity: SettingActivity) {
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
            AdMobInterstitial.get().loadAd(null)
            AppLovinInterstitial.get().loadAd(this)
        }

        binding = SettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBack.setOnClickListener {
            finish()
        }
        // Version text is this fixed literal formatted into R.string.version.
        binding.version.text = getString(R.string.version, "1.1.2")
        binding.btnPrivacy.setOnClickListener {
            // GlobalScope runs the start off the main thread and outside this screen's lifecycle;
            // any exception is caught and printed.
            GlobalScope.launch {
                try {
                    startActivity(Intent(this@SettingActivity, WebAct::class.java).apply {
                        putExtra("name", getString(R.string.privacy_policy))
                        putExtra("url", "https://policy.example/privacy.html")
                    })
                } catch (e: Exception) {
                    print(e)
                }
            }
        }
        binding.btnRating.setOnClickListener {
            GlobalScope.launch {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW).apply {
                        // Uses BuildConfig.APPLICATION_ID so the listing matches the installed
                        // package; with no handler, startActivity throws
                        // ActivityNotFoundException, caught below.
                        this.data = Uri.parse("https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}")
                    })
                }catch (e:Exception){
                    print(e)
                }
            }
        }

        if (ConfigFlags.inType == 1) {
            AppLovinNativeLoader.get().onLoaded = SettingRefreshAction(this)
            AppLovinNativeLoader.get().onClicked = NoOpAction
            // Skips a new request while the shared loader is still loading; the reassigned
            // onLoaded then serves the pending load.
            if (!AppLovinNativeLoader.get().loading) {
                AppLovinNativeLoader.get().loadAd(baseContext)
            }
        }
    }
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

    override fun onDestroy() {
        super.onDestroy()
        // Releases the loader of the ad taken by attachNativeAd, if any.
        nativeAdHolder?.loader?.destroy()
        // A load still in flight then reports to no closed settings screen.
        AppLovinNativeLoader.get().apply { if (onLoaded is SettingRefreshAction) onLoaded = null }
    }
}
