// Stand-in for Google Mobile Ads' LoadAdError: the error type load callbacks receive.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {}
