// Stand-in for the AppLovin SDK's JSON helpers: plain.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** The array under key, or defaultValue when there is none. */
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray defaultValue) {
        JSONArray value = json.optJSONArray(key);
        return value != null ? value : defaultValue;
    }
}
