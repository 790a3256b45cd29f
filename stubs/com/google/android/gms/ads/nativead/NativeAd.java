// Stand-in for Google Mobile Ads' NativeAd: there is no ad server here; AdLoader hands out one placeholder
// ad with fixed texts, which destroy releases (the texts become null).
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    private String headline = "Ad";
    private String body = "Sponsored";
    private String callToAction = "Open";

    public String getHeadline() { return headline; }

    public String getBody() { return body; }

    public String getCallToAction() { return callToAction; }

    public void destroy() { headline = null; body = null; callToAction = null; }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
