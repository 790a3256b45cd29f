package app.analytics

import com.valnoza.lmapnt.AppContext

/**
 * Key-value store over the app's "app_setting" preferences.
 */
object AnalyticsLogger {
    /** The stored value of any type, or [default] when none is stored. */
    fun get(key: String, default: Any): Any = AppContext.appContext.sp.all[key] ?: default

    fun put(key: String, value: Any) {
        val editor = AppContext.appContext.sp.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
