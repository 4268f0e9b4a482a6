// Stand-in for the Localytics SDK (com.localytics.android.Localytics; served by no registry): the v1 trackers tag screens and
// events; with no Localytics account here, each tag is only logged.
package com.localytics.android;

import android.util.Log;

import java.util.Map;

public final class Localytics {

    private Localytics() {
    }

    public static void tagEvent(String event) {
        tagEvent(event, null);
    }

    public static void tagEvent(String event, Map<String, String> attributes) {
        Log.d("Localytics", "event " + event + " " + attributes);
    }

    public static void tagScreen(String screen) {
        Log.d("Localytics", "screen " + screen);
    }
}
