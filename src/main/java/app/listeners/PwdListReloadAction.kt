package app.listeners

import com.valnoza.lmapnt.acts.PwdListActivity

/**
 * Same effect as PwdListRefreshAction: both call PwdListActivity.attachNativeAd.
 */
internal class PwdListReloadAction(private val activity: PwdListActivity) : () -> Unit {
    override fun invoke() {
        PwdListActivity.attachNativeAd(activity)
    }
}
