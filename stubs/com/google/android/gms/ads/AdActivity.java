// Stand-in for Google Mobile Ads' AdActivity: the SDK's full-screen ad activity, here only for type checks
// (the manifest declares it).
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {}
