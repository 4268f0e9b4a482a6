/*
 * Stores a list of strings as a JSON array in a Room column; for example, a and b become
 * ["a","b"].
 */
package com.dravivan.android.common.database.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListTypeConverter {
    private val gson = Gson()
    private val type = object : TypeToken<List<String>>() {}.type

    @TypeConverter
    fun stringListToString(data: List<String>?): String {
        return gson.toJson(data, type)
    }

    @TypeConverter
    fun stringToStringList(json: String?): List<String> {
        // A NULL column, or the text null written for a null list, reads back as an empty list.
        return gson.fromJson(json, type) ?: emptyList()
    }
}
