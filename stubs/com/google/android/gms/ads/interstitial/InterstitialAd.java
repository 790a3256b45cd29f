// Stand-in for Google Mobile Ads' InterstitialAd: there is no ad server here; a load posts one placeholder
// ad to the main looper, and show posts the showed-then-dismissed callbacks there.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {}

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }

    /** Posts "showed" then "dismissed" to the main looper, reading the callback when the runnable runs. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
