/*
 * Converts a single Source object to and from JSON with a shared Gson instance. Unlike the list
 * converters, it runs no null check before parsing.
 */
package com.dravivan.android.foundation.models.room.typeconverters;

import com.dravivan.android.foundation.models.room.errors.Source;
import com.google.gson.Gson;

public class SourceTypeConverter {

    public static Gson gson = new Gson();

    public static Source stringToSourceList(String data) {
        return gson.fromJson(data, Source.class);
    }

    public static String sourceToString(Source source) {
        return gson.toJson(source);
    }
}
