package com.dravivan.android.analytics.events;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen seen, named by its path from the widest part to the narrowest (e.g. "settings_nav", "animations";
 * written from its callers, which pass one to four parts).
 */
public class ScreenViewEvent {

    private final String[] path;

    public ScreenViewEvent(String... path) {
        this.path = path;
    }

    /** The non-empty parts of the path joined by "/". */
    public String getScreenName() {
        List<String> parts = new ArrayList<>();
        for (String part : path) {
            if (!TextUtils.isEmpty(part)) {
                parts.add(part);
            }
        }
        return TextUtils.join("/", parts);
    }
}
