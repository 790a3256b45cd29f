// Stand-in for Google Mobile Ads' AdLoader: there is no ad server here; loadAd posts one placeholder
// NativeAd to the main looper, to the forNativeAd listener and then adListener.onAdLoaded().
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder b) { nativeListener = b.nativeListener; adListener = b.adListener; }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeListener != null) nativeListener.onNativeAdLoaded(new NativeAd());
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { nativeListener = listener; return this; }

        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }

        public Builder withAdListener(AdListener listener) { adListener = listener; return this; }

        public AdLoader build() { return new AdLoader(this); }
    }
}
