/*
 * Closes the test result screen: it sets the shared interstitial's dismiss action to
 * ShowAppLovinInterstitialAction.INSTANCE, asks it to show on this activity, then finishes the
 * activity.
 */
package app.listeners;

import android.view.View;

import com.valnoza.lmapnt.acts.NetTestResultActivity;

import app.ads.AdMobInterstitial;

public final class NetTestResultCloseListener implements View.OnClickListener {
    public final NetTestResultActivity activity;

    public NetTestResultCloseListener(NetTestResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdMobInterstitial.get().onDismissed = ShowAppLovinInterstitialAction.INSTANCE;
        AdMobInterstitial.get().show(activity);
        activity.finish();
    }
}
