// Stand-in for AppLovin MAX's MaxNativeAdView: the placeholder native ad, a frame showing the word "Ad".
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
        TextView label = new TextView(context);
        label.setText("Ad");
        addView(label);
    }
}
