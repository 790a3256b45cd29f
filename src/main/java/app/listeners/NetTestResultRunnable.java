/*
 * Stateless shared task that asks the AdMobInterstitial singleton to load an ad, passing null.
 */
package app.listeners;

import app.ads.AdMobInterstitial;

public final class NetTestResultRunnable implements Runnable {
    public static final NetTestResultRunnable instance = new NetTestResultRunnable();

    @Override
    public final void run() {
        AdMobInterstitial.get().loadAd(null);
    }
}
