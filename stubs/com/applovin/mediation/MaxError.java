// Stand-in for AppLovin MAX's MaxError: the error type listeners receive (the placeholder never fails).
package com.applovin.mediation;

public interface MaxError {}
