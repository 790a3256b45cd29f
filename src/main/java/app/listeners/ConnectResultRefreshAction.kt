package app.listeners

import com.valnoza.lmapnt.acts.ConnectResultActivity

/**
 * Invoking this runs ConnectResultActivity.proceed for the held activity.
 */
class ConnectResultRefreshAction(private val activity: ConnectResultActivity) : () -> Unit {
    override fun invoke() {
        ConnectResultActivity.proceed(activity)
    }
}
