/*
 * Acts on a star rating given in SettingActivity. The value is always logged as app_rating_value
 * first. A rating strictly above 3.0, such as 4.0, opens the store page, while 3.0 or less, such
 * as 2.5, shows the rating toast.
 */
package app.listeners

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.analytics.AnalyticsLogger
import com.lmapnt.etmupwf.R
import com.valnoza.lmapnt.acts.SettingActivity

/**
 * from star to action
 */
class SettingRatingCallback(private val activity: SettingActivity) : (Float) -> Unit {
    override fun invoke(rating: Float) {
        AnalyticsLogger.put("app_rating_value", rating)
        if (rating > 3.0) {
            // Ratings above three stars open the store page
            try {
                val uri = Uri.parse("market://details?id=${activity.packageName}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.rating_toast_text), Toast.LENGTH_SHORT)
                .show()
        }
    }
}
