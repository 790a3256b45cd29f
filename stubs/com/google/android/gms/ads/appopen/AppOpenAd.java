// Stand-in for Google Mobile Ads' AppOpenAd: there is no ad server here; a load posts one placeholder ad
// to the main looper, and show posts the showed-then-dismissed callbacks there.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class AppOpenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private AppOpenAd() {}

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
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

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {}
        public void onAdFailedToLoad(LoadAdError error) {}
    }
}
