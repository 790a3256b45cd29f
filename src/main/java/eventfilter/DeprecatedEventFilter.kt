/*
 * Reads restrictive event settings fetched for the app. loadRules records event names flagged
 * is_deprecated_event in deprecatedEvents and stores every other entry as an EventRule with its
 * deprecated_param list. filterEvents removes events with a recorded name from a caller's list, in
 * place, but only while enabled is true. Both methods return at once when CrashReporter reports
 * this class as crashing. filterEvents passes any throwable to CrashReporter, while loadRules
 * passes only non-Exception throwables to it.
 */
package eventfilter

import app.crash.CrashReporter
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import org.json.JSONArray
import org.json.JSONObject

object DeprecatedEventFilter {
  /**
   * Starts false, so filterEvents removes nothing until it is set to true.
   */
  var enabled = false

  /**
   * Cleared and rebuilt on each load that finds non-empty settings JSON.
   */
  private val rules: ArrayList<EventRule> = ArrayList<EventRule>()
  private val deprecatedEvents = HashSet<String>()

  // Removes events whose names are marked as deprecated in the fetched app settings.
  @JvmStatic
  fun filterEvents(events: MutableList<AppEvent>) {
    if (CrashReporter.isCrashing(DeprecatedEventFilter::class.java)) {
      return
    }

    try {
      if (!enabled) {
        return
      }
      // Removing through the iterator avoids a ConcurrentModificationException while the list is
      // being traversed.
      val iterator: MutableIterator<AppEvent> = events.iterator()
      while (iterator.hasNext()) {
        val event = iterator.next()

        if (deprecatedEvents.contains(event.name)) {
          iterator.remove()
        }
      }
    } catch (e: Throwable) {
      CrashReporter.handleCrash(e, DeprecatedEventFilter::class.java)
    }
  }

  @Synchronized
  fun loadRules() {
    if (CrashReporter.isCrashing(this)) {
      return
    }

    try {
      // Each missing value returns early and leaves the previously loaded state untouched.
      val appId: String = FacebookSdk.getApplicationId() ?: return
      val settings: FetchedAppSettings? = FetchedAppSettingsManager.queryAppSettings(appId, false)
      if (settings == null) return
      val rulesJson: String = settings.restrictiveDataSetting ?: return
      if (rulesJson.isNotEmpty()) {
        // For example, {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["p"]}} adds a to
        // deprecatedEvents and adds EventRule(b, [p]) to rules.
        val jsonObject: JSONObject = JSONObject(rulesJson);
        rules.clear()
        val it: Iterator<String> = jsonObject.keys()
        while (it.hasNext()) {
          val eventName = it.next()
          // getJSONObject throws if a value is not an object. The exception is swallowed below,
          // and loading stops partway through.
          val restrictiveParamJson: JSONObject? = jsonObject.getJSONObject(eventName)
          if (restrictiveParamJson != null) {
            if (restrictiveParamJson.optBoolean("is_deprecated_event")) {
              deprecatedEvents.add(eventName)
            } else {
              val deprecatedParamJsonArray: JSONArray? = restrictiveParamJson.optJSONArray("deprecated_param")
              val deprecatedParam: MutableList<String> = ArrayList()
              // If deprecated_param is absent, the rule keeps an empty list.
              val ddpRule = EventRule(eventName, deprecatedParam)
              if (deprecatedParamJsonArray != null) {
                ddpRule.deprecatedParams = Utility.convertJSONArrayToList(deprecatedParamJsonArray)
              }
              rules.add(ddpRule)
            }
          }
        }
      }
    } catch (e: Exception) {
    } catch (e: Throwable) {
      // Reached only by throwables that are not Exceptions, such as Errors, because Exceptions are
      // swallowed by the catch above.
      CrashReporter.handleCrash(e, this)
    }
  }

  /**
   * Holds one event name and the parameter names marked deprecated for it.
   */
  class EventRule {
    var eventName: String
    var deprecatedParams: List<String>

    constructor (eventName: String, deprecatedParams: List<String>) {
      this.eventName = eventName
      this.deprecatedParams = deprecatedParams
    }
  }
}
