/*
 * When invoked, calls MainActivity.openFindListIfReady for the held activity.
 */
package app.listeners

import com.valnoza.lmapnt.acts.MainActivity

class MainRefreshAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        MainActivity.openFindListIfReady(activity)
    }
}
