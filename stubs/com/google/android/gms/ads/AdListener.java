// Stand-in for Google Mobile Ads' AdListener: events of a native ad load (see AdLoader).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {}
    public void onAdOpened() {}
    public void onAdLoaded() {}
}
