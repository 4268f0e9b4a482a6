// Stand-in for the Kochava attribution tracker (com.kochava.android.tracker.Feature; served by no registry): the v1 tracker
// sends named events with a JSON payload; here each is only logged.
package com.kochava.android.tracker;

import android.content.Context;
import android.util.Log;

public class Feature {

    public Feature(Context context, String appGuid) {
    }

    public void event(String name, String data) {
        Log.d("Kochava", "event " + name + " " + data);
    }
}
