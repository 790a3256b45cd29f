// Stand-in for the Facebook SDK's internal Utility: only the JSON array conversion the app calls.
package com.facebook.internal;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

public final class Utility {
    private Utility() {}

    /** Each element as a string, in order. */
    public static List<String> convertJSONArrayToList(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
