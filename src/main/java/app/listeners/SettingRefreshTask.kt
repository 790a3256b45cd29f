package app.listeners

import com.valnoza.lmapnt.acts.SettingActivity

/**
 * Invoking this attaches a native ad to the held settings screen.
 */
class SettingRefreshTask(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        SettingActivity.attachNativeAd(activity)
    }
}
