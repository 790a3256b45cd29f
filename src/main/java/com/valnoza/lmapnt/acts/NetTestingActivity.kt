/*
 * Shows the network test progress: preloads both interstitials when inType is 1 and runs
 * netTestCountDownCoroutine on the IO dispatcher, cancelling it in finish. The back key shows the
 * AdMob interstitial with the AppLovin one chained on dismissal.
 */
package com.valnoza.lmapnt.acts

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AdMobInterstitial
import app.ads.AppLovinInterstitial
import app.listeners.netTestCountDownCoroutine
import app.listeners.ShowAppLovinInterstitialAction
import config.ConfigFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import binding.NetTestingBinding

/**
 * Runs the countdown coroutine. When inType is 1 it also preloads both interstitials.
 */
class NetTestingActivity : AppCompatActivity() {
    private var loadJob: Job? = null
    lateinit var binding: NetTestingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ConfigFlags.inType == 1) {
            AdMobInterstitial.get().loadAd(null)
            AppLovinInterstitial.get().loadAd(this)
        }

        binding = NetTestingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBack.setOnClickListener {
            finish()
        }

        // lifecycleScope also cancels it on destroy; keeping the Job lets finish stop it as soon
        // as the screen closes.
        loadJob = lifecycleScope.launch(Dispatchers.IO) { netTestCountDownCoroutine(this@NetTestingActivity) }
    }
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Set before show so dismissal triggers the AppLovin interstitial.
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
        // Cancelling a null or completed job does nothing.
        loadJob?.cancel()
    }
}
