// Stand-in for AppLovin MAX's MaxInterstitialAd: there is no ad server here; loadAd posts one placeholder
// ad to the main looper (onAdLoaded), showAd posts onAdDisplayed then onAdHidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class MaxInterstitialAd {
    private final MaxAd ad = new MaxAd() {};
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {}

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(ad);
                listener.onAdHidden(ad);
            }
        });
    }
}
