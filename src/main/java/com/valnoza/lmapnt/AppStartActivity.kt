/*
 * Shows the launch screen with a 6-second progress animation and decides when to leave it. On
 * first open it records the time and starts an install-referrer query. On later opens it restores
 * inType and starts a countdown: 3 s, or 8 s when inType is 1. When inType is 1 it also loads or
 * reuses an app-open ad. The countdown ends in finishStartup, while the ad path cancels the
 * countdown and hands control to StartupTask through the ad's show callback.
 */
package com.valnoza.lmapnt

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.lmapnt.etmupwf.R
import com.valnoza.lmapnt.acts.MainActivity
import com.valnoza.lmapnt.ah.AppOpen
import app.analytics.AnalyticsLogger
import app.startup.InstallReferrerListener
import app.startup.ProgressUpdateListener
import app.startup.StartupTask
import config.ConfigFlags
import app.ads.AdMobNativeLoader
import app.ads.AppLovinInterstitial
import app.ads.AppOpenLoadCallback
import app.ads.AppOpenShowCallback
import databinding.ActivityAppStartBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppStartActivity : AppCompatActivity() {
    /**
     * Countdown length in milliseconds; onCreate raises it to 8000 when inType is 1, which gives
     * the app-open ad more time to load before startup ends.
     */
    var delayMillis = 3000L
    lateinit var binding: ActivityAppStartBinding
    private var progressAnimator: ValueAnimator? = null
    private var countDownJob: Job? = null
    /**
     * Taken from the "as_type" extra; only DEFAULT_TYPE (0) opens MainActivity and preloads the
     * native and interstitial ads.
     */
    private var startType = DEFAULT_TYPE

    companion object {
        const val DEFAULT_TYPE = 0
        /**
         * Static so other classes can end startup. Once finish has been called, isFinishing is
         * true, so a second call starts no second MainActivity.
         */
        fun finishStartup(context: AppStartActivity) {
            context.progressAnimator?.cancel()
            if (!context.isFinishing) {
                if (context.startType == DEFAULT_TYPE) {
                    context.startActivity(Intent(context, MainActivity::class.java))
                }
                context.finish()
            }
        }
    }

    /**
     * The Job is kept so the ad path can cancel it; the work switches to Main before finishStartup
     * because it starts an activity and finishes this one.
     */
    fun startCountDown() {
        countDownJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(delayMillis)
            withContext(Dispatchers.Main) {
                finishStartup(this@AppStartActivity)
            }
        }
    }

    /**
     * Does nothing unless inType is 1.
     */
    fun loadAppOpenAd() {
        if (ConfigFlags.inType == 1) {
            // Runs once the app-open ad is ready: stop the countdown and show the ad if there is one
            AppOpen.instance.loadCallback = {
                if (!isFinishing) {
                    progressAnimator?.cancel()
                    countDownJob?.cancel()
                    // Set before the ad is shown so it is already in place for the show path, or
                    // is invoked directly below when there is no ad.
                    AppOpen.instance.showCallback = StartupTask(this@AppStartActivity)
                    val appOpen = AppOpen.instance
                    val ad = appOpen.appOpenAd
                    if (ad != null) {
                        ad.setFullScreenContentCallback(AppOpenShowCallback(appOpen))
                        appOpen.appOpenAd?.show(this@AppStartActivity)
                    } else {
                        appOpen.showCallback?.invoke()
                        // Cleared after use so the same StartupTask cannot run a second time.
                        appOpen.showCallback = null
                    }
                }
            }
            val appOpen = AppOpen.instance
            // Only start a new load when no ad is cached and none is loading; otherwise continue at once
            if (appOpen.appOpenAd == null && !appOpen.isLoading) {
                // Set before the request so a repeated call while loading takes the else branch
                // instead of starting another load.
                appOpen.isLoading = true
                AppOpenAd.load(
                    AppContext.appContext, "YOUR_APP_OPEN_AD_UNIT_ID",
                    AdRequest.Builder().build(), AppOpenLoadCallback(appOpen)
                )
            } else {
                appOpen.loadCallback?.invoke()
                // Cleared so the ready callback runs only once per registration.
                appOpen.loadCallback = null
            }
            if (startType == DEFAULT_TYPE) {
                AdMobNativeLoader.get().loadAd("YOUR_NATIVE_AD_UNIT_ID")
                AppLovinInterstitial.get().loadAd(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startType = intent.getIntExtra("as_type", DEFAULT_TYPE)
        // Bind the layout views; a missing required view is reported by its resource name
        val view = layoutInflater.inflate(R.layout.activity_app_start, null, false)
        // id follows the lookup order so the error names the first missing view: R.id.icon if the
        // icon is absent, otherwise R.id.startAnim.
        var id = R.id.icon
        val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        val indicator = if (icon != null) {
            id = R.id.startAnim
            ViewBindings.findChildViewById<LinearProgressIndicator>(view, id)
        } else null
        if (icon == null || indicator == null) {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val root = view as LinearLayoutCompat
        binding = ActivityAppStartBinding(root, icon, indicator)
        setContentView(root)
        // A stored 0, or no stored value with its default 0, marks the first launch; the timestamp
        // written next sends later launches to the else branch.
        val isFirstOpen = (AnalyticsLogger.get("first_open", 0L) as Number).toLong() == 0L
        if (isFirstOpen) {
            AnalyticsLogger.put("first_open", System.currentTimeMillis())
            val referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(InstallReferrerListener(referrerClient, this))
        } else {
            // Restores the inType saved by an earlier launch, defaulting to 0.
            ConfigFlags.inType =
                (AnalyticsLogger.get("in_type", 0) as Number).toInt()
            if (ConfigFlags.inType == 1) {
                delayMillis = 8000L
            }
            startCountDown()
            loadAppOpenAd()
        }
        // Runs from 0 to 100 over 6 s; finishStartup and the ad-ready callback cancel it.
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 6000L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(ProgressUpdateListener(this@AppStartActivity))
            start()
        }
    }

    /**
     * Back finishes without opening MainActivity; a countdown that fires later sees isFinishing
     * and does nothing.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

}
