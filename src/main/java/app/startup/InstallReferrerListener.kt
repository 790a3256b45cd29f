/*
 * Handles the Play install referrer result at app start by classifying the referrer as Facebook or
 * other and logging a matching analytics event. It then closes the client and continues the start
 * activity's ad and countdown sequence. That continuation runs for every response code, including
 * failures and empty referrers.
 */
package app.startup

import android.os.Bundle
import app.analytics.AnalyticsLogger
import config.ConfigFlags
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.valnoza.lmapnt.AppContext
import com.valnoza.lmapnt.AppStartActivity

class InstallReferrerListener(
    @JvmField val referrerClient: InstallReferrerClient,
    @JvmField val activity: AppStartActivity,
) : InstallReferrerStateListener {

  override fun onInstallReferrerSetupFinished(responseCode: Int) {
    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
      val installReferrer: String = referrerClient.installReferrer.installReferrer
      if (installReferrer.length > 0) {
        // Either substring marks the install as Facebook, which records in_type 1 and sets
        // inType.
        val isFacebook = installReferrer.contains("fb") || installReferrer.contains("facebook")
        var eventName: String? = null
        if (isFacebook) {
          AnalyticsLogger.put("in_type", 1)
          ConfigFlags.inType = 1
          eventName = "fb_type"
        } else {
          eventName = "other_type"
        }
        val analytics = AppContext.appContext.analytics
        val params = Bundle()
        // The event carries an empty Bundle, so only its name tells the two cases apart.
        analytics.logEvent(eventName, params)
      }
    }
    // Closes the referrer service connection
    referrerClient.endConnection()
        // App startup continuation after referrer check
    if (ConfigFlags.inType == 1) {
        // This reads the shared flag, so a value of 1 set before this callback also applies, and
        // it is set before the countdown starts.
        activity.delayMillis = 8000L
    }
    activity.loadAppOpenAd()
    activity.startCountDown()
  }

  /**
   * Disconnection is ignored, so startup continues only through the setup-finished callback.
   */
  override fun onInstallReferrerServiceDisconnected() {}
}
