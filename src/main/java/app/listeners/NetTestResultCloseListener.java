package app.listeners;

import android.view.View;

import com.valnoza.lmapnt.acts.NetTestResultActivity;

import app.ads.AdMobInterstitial;
import t4.l4_2;

/**
 * Shows the interstitial ad, then closes the result screen.
 */
public final class NetTestResultCloseListener implements View.OnClickListener {
    public final NetTestResultActivity activity;

    public NetTestResultCloseListener(NetTestResultActivity NetTestResultActivity) {
        this.activity = NetTestResultActivity;
    }

    @Override
    public void onClick(View view) {
        NetTestResultActivity activity = this.activity;
        int i = NetTestResultActivity.defaultValue;
        l4_2.h(activity, "this$0");
        // The dismiss callback is set before show so it is already in place when the ad closes.
        // finish runs right after show.
        AdMobInterstitial.accessor.get().onDismissed = ResultCallback.instance;
        AdMobInterstitial.accessor.get().show(activity);
        activity.finish();
    }
}
