// Stand-in for a Google Analytics tracker (com.google.android.gms.analytics.Tracker; see HitBuilders): keeps the values set
// on it and logs each hit it is sent, with no Analytics account here.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Map<String, String> values = new HashMap<>();

    public void set(String key, String value) {
        values.put(key, value);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> all = new HashMap<>(values);
        all.putAll(hit);
        Log.d("Tracker", "send " + all);
    }
}
