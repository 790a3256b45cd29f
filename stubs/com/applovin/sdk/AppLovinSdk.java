// Stand-in for AppLovin's AppLovinSdk: there is no ad server here, so initializing starts nothing.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private AppLovinSdk() {}

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public void initializeSdk() {}
}
