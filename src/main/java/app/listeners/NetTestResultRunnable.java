package app.listeners;

import com.valnoza.lmapnt.acts.NetTestResultActivity;

import app.ads.AdMobInterstitial;

/**
 * Shared, stateless runnable that asks the interstitial to load its next ad.
 */
public final class NetTestResultRunnable implements Runnable {
    public static final NetTestResultRunnable instance = new NetTestResultRunnable();

    @Override
    public final void run() {
        int i = NetTestResultActivity.defaultValue;
        AdMobInterstitial.get().loadAd(null);
    }
}
