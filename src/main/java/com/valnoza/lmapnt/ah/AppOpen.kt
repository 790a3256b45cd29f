/*
 * Tracks which activity is on screen and when the whole process enters or leaves the foreground,
 * and reacts to each return to the foreground. If ConfigFlags.inType is 1 and MainActivity has
 * been created, it relaunches AppStartActivity in a new task. Otherwise it shows the held
 * AppOpenAd over the tracked activity. The single instance registers itself for both kinds of
 * callbacks in init, so tracking starts only on the first read of instance.
 */
package com.valnoza.lmapnt.ah

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AppOpenDismissCallback
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.valnoza.lmapnt.AppContext
import com.valnoza.lmapnt.AppStartActivity
import com.valnoza.lmapnt.acts.MainActivity
import config.ConfigFlags

class AppOpen : LifecycleObserver, Application.ActivityLifecycleCallbacks {
  var appOpenAd: AppOpenAd? = null
  var loadCallback: (() -> Unit)? = null
  /**
   * Both callbacks are cleared whenever an AppStartActivity is destroyed.
   */
  var showCallback: (() -> Unit)? = null
  var isLoading = false
  var currentActivity: Activity? = null
  var mainActivityCreated = false

  // The app came back to the foreground: either reopen the start screen or show the loaded ad.
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onStart() {
    // Only the value 1 selects the start-screen path.
    val showConf = ConfigFlags.inType == 1
    if (showConf && mainActivityCreated) {
      val asIntent =
        Intent(AppContext.appContext, AppStartActivity::class.java).apply {
          flags = Intent.FLAG_ACTIVITY_NEW_TASK
          putExtra("as_type", 1)
        }
      AppContext.appContext.startActivity(asIntent)
      return
    }
    currentActivity?.let {
      // No ad is shown while the start screen is the tracked activity.
      if (it is AppStartActivity) return
      // The callback is attached before show so that the ad's full-screen events reach
      // AppOpenDismissCallback, which is given this instance.
      appOpenAd?.fullScreenContentCallback = AppOpenDismissCallback(this)
      currentActivity?.let { act -> appOpenAd?.show(act) }
    }
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    if (activity is MainActivity) {
      mainActivityCreated = true
    }
  }

  override fun onActivityDestroyed(activity: Activity) {
    if (activity is AppStartActivity) {
      loadCallback = null
      showCallback = null
    }
  }

  override fun onActivityPaused(activity: Activity) { }

  override fun onActivityResumed(activity: Activity) { }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

  override fun onActivityStarted(activity: Activity) {
    // Once an AppStartActivity is tracked, it stays tracked until onStop clears it. The ad's own
    // AdActivity never replaces the host activity.
    if (currentActivity is AppStartActivity || activity is AdActivity) return
    currentActivity = activity
  }

  override fun onActivityStopped(activity: Activity) { }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onStop() {
    // Runs when the process leaves the foreground, so a later onStart cannot show over an activity
    // that is no longer on screen.
    currentActivity = null
  }

  init {
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    AppContext.appContext.registerActivityLifecycleCallbacks(this)
  }

  companion object {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build one instance.
     */
    private val instanceHolder = lazy { AppOpen() }
    val instance: AppOpen
      get() = instanceHolder.value
  }
}
