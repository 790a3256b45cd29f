// Stand-in for the Facebook SDK's FetchedAppSettings: settings of an app, here only the restrictive data
// setting (the JSON string of event rules).
package com.facebook.internal;

public class FetchedAppSettings {
    private final String restrictiveDataSetting;

    public FetchedAppSettings(String restrictiveDataSetting) { this.restrictiveDataSetting = restrictiveDataSetting; }

    public String getRestrictiveDataSetting() { return restrictiveDataSetting; }
}
