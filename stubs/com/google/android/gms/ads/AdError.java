// Stand-in for Google Mobile Ads' AdError: the error type callbacks receive (the placeholder ad never fails).
package com.google.android.gms.ads;

public class AdError {}
