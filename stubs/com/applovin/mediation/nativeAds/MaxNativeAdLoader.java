// Stand-in for AppLovin MAX's MaxNativeAdLoader: there is no ad server here; loadAd posts one placeholder
// MaxNativeAdView to the main looper, and destroy detaches that view from its parent.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import com.applovin.mediation.MaxAd;

public final class MaxNativeAdLoader {
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxNativeAdView view;

    public MaxNativeAdLoader(String adUnitId, Context context) { this.context = context; }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            view = new MaxNativeAdView(context);
            if (listener != null) listener.onNativeAdLoaded(view, new MaxAd() {});
        });
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
