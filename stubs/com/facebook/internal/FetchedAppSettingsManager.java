// Stand-in for the Facebook SDK's FetchedAppSettingsManager: nothing is fetched; it answers from the
// settings handed over through setAppSettings for that application id (null when none).
package com.facebook.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FetchedAppSettingsManager {
    private static final Map<String, FetchedAppSettings> settingsById = new ConcurrentHashMap<>();

    private FetchedAppSettingsManager() {}

    public static FetchedAppSettings queryAppSettings(String applicationId, boolean forceRequery) {
        return applicationId == null ? null : settingsById.get(applicationId);
    }

    /** Holds settings for applicationId; null settings removes them. */
    public static void setAppSettings(String applicationId, FetchedAppSettings settings) {
        if (settings == null) settingsById.remove(applicationId);
        else settingsById.put(applicationId, settings);
    }
}
