/*
 * Wraps finishing the start activity's startup as a no-argument callback.
 */
package app.startup

import com.valnoza.lmapnt.AppStartActivity

class StartupTask(@JvmField val activity: AppStartActivity) : () -> Unit {
    override fun invoke() {
        AppStartActivity.finishStartup(activity)
    }
}
