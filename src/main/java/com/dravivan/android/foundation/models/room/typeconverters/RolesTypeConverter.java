/*
 * Stores a list of Role objects as a JSON string with Gson and reads it back, using one shared
 * static Gson instance.
 */
package com.dravivan.android.foundation.models.room.typeconverters;

import com.dravivan.android.foundation.models.room.Role;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class RolesTypeConverter {

    public static Gson gson = new Gson();

    public static List<Role> stringToRolesList(String data) {
        // A null column reads as an immutable empty list instead of null.
        if (data == null) {
            return Collections.emptyList();
        }

        // The anonymous TypeToken subclass keeps the List<Role> element type so that Gson builds
        // Role items.
        Type listType = new TypeToken<List<Role>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    public static String roleListToString(List<Role> rolesList) {
        return gson.toJson(rolesList);
    }
}
