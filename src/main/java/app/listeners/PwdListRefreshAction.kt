/*
 * Callback that hands its activity to PwdListActivity.attachNativeAd when invoked.
 */
package app.listeners

import com.valnoza.lmapnt.acts.PwdListActivity

internal class PwdListRefreshAction(private val activity: PwdListActivity) : () -> Unit {
    override fun invoke() {
        PwdListActivity.attachNativeAd(activity)
    }
}
