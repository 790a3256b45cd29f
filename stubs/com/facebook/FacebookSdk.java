// Stand-in for the Facebook SDK's FacebookSdk: nothing is initialized or fetched; the application id is
// whatever setApplicationId set (null before that).
package com.facebook;

public final class FacebookSdk {
    private static volatile String applicationId;

    private FacebookSdk() {}

    public static String getApplicationId() { return applicationId; }

    public static void setApplicationId(String id) { applicationId = id; }
}
