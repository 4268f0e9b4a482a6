/*
 * Stores a list of TypeId pairs as a JSON string with Gson and reads it back. Despite its name,
 * stringToRolesList reads TypeId lists here.
 */
package com.dravivan.android.foundation.models.room.typeconverters;

import com.dravivan.android.foundation.models.TypeId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class TypeIdTypeConverter {
    public static Gson gson = new Gson();

    public static List<TypeId> stringToRolesList(String data) {
        // A null column reads as an immutable empty list instead of null.
        if (data == null) {
            return Collections.emptyList();
        }

        // The TypeToken keeps the List<TypeId> element type so that Gson builds TypeId items.
        Type listType = new TypeToken<List<TypeId>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    public static String typeIdListToString(List<TypeId> typeIdList) {
        return gson.toJson(typeIdList);
    }
}
