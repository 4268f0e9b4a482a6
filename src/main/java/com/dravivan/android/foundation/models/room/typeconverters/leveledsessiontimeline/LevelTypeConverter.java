/*
 * Converts a list of Level objects to and from JSON. The generic list type is built once in a
 * static field and passed to Gson on both read and write.
 */
package com.dravivan.android.foundation.models.room.typeconverters.leveledsessiontimeline;

import com.dravivan.android.foundation.models.room.contentinfo.contentinfoleveledsessionmodule.Level;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class LevelTypeConverter {
    public static Gson gson = new Gson();
    public static Type type = new TypeToken<List<Level>>() {
    }.getType();

    public static List<Level> stringToLevelData(String data) {
        return gson.fromJson(data, type);
    }

    public static String levelDataToString(List<Level> levels) {
        // Passing the type ties serialization to List<Level> rather than to the runtime class of
        // the argument.
        return gson.toJson(levels, type);
    }
}
