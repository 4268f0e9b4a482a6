/*
 * Keeps a Level list in a Room column as one Gson JSON string.
 */
package com.dravivan.android.common.database.typeconverters

import androidx.room.TypeConverter
import com.dravivan.android.contentinfo.models.Level
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LevelTypeConverter {
    private val gson = Gson()
    /**
     * Keeps the Level element type at runtime; without it Gson would parse the elements as generic
     * maps.
     */
    private val type = object : TypeToken<List<Level>>() {}.type

    @TypeConverter
    fun levelDataToString(levelData: List<Level>): String {
        return gson.toJson(levelData, type)
    }

    @TypeConverter
    fun stringToLevelData(json: String): List<Level> {
        return gson.fromJson(json, type)
    }
}
