package app.startup

import android.os.Bundle
import app.logging.Logger
import app.referrer.ServiceConnectionState
import app.services.AnalyticsLogger
import app.settings.ConfigFlags
import app.text.containsText
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.valnoza.lmapnt.AppContext
import com.valnoza.lmapnt.AppStartActivity

class InstallReferrerListener(
    @JvmField val referrerClient: InstallReferrerClient,
    @JvmField val activity: AppStartActivity,
) : InstallReferrerStateListener {

  /**
   * A non-OK response or an empty referrer skips reporting but still closes the connection and
   * continues startup.
   */
  override fun onInstallReferrerSetupFinished(responseCode: Int) {
    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
      val installReferrer: String = referrerClient.installReferrer.installReferrer
      if (installReferrer.length > 0) {
        // Either substring marks the install as Facebook, which records in_type 1 and sets
        // installType.
        val isFacebook = containsText(installReferrer, "fb") || containsText(installReferrer, "facebook")
        var eventName: String? = null
        if (isFacebook) {
          AnalyticsLogger.record("in_type", 1)
          ConfigFlags.installType = 1
          eventName = "fb_type"
        } else {
          eventName = "other_type"
        }
        val analytics = AppContext.getPrefs().firebaseAnalytics
        val params = Bundle()
        analytics.logEvent(eventName, params)
      }
    }
    // Closes the referrer service connection
    val client = referrerClient as ServiceConnectionState
    // Clearing connection after unbinding makes a repeat of this block skip unbindService.
    client.state = 3
    if (client.connection != null) {
      Logger.log("Unbinding from service.")
      client.context.unbindService(client.connection)
      client.connection = null
    }
    client.service = null
        // App startup continuation after referrer check
    if (ConfigFlags.installType == 1) {
        activity.delayMillis = 8000L
    }
    // Called after the delay is set, so the ad load and countdown run with it.
    activity.loadAppOpenAd()
    activity.startCountDown()
  }

  override fun onInstallReferrerServiceDisconnected() {}
}
