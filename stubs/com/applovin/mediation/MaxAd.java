// Stand-in for AppLovin MAX's MaxAd: the loaded ad passed to listeners (the placeholder has no details).
package com.applovin.mediation;

public interface MaxAd {}
