/*
 * Stores a list of Error objects as a JSON string with Gson and reads it back, using one shared
 * static Gson instance.
 */
package com.dravivan.android.foundation.models.room.typeconverters;

import com.dravivan.android.foundation.models.room.errors.Error;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class ErrorTypeConverter {

    public static Gson gson = new Gson();

    public static List<Error> stringToErrorList(String data) {
        // A null column reads as an immutable empty list instead of null.
        if (data == null) {
            return Collections.emptyList();
        }

        // The anonymous TypeToken subclass keeps the List<Error> element type so that Gson builds
        // Error items.
        Type listType = new TypeToken<List<Error>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    public static String errorListToString(List<Error> errors) {
        return gson.toJson(errors);
    }
}
