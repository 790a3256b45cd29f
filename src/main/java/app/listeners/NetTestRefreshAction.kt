/*
 * A no-argument callback that runs NetTestResultActivity.attachNativeAd on the activity it holds.
 */
package app.listeners

import com.valnoza.lmapnt.acts.NetTestResultActivity

class NetTestRefreshAction(private val activity: NetTestResultActivity) : () -> Unit {
    override fun invoke() {
        NetTestResultActivity.attachNativeAd(activity)
    }
}
